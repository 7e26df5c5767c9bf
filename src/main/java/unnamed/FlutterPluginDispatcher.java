/*
 * One object that serves several callback interfaces by casting its shared object field to
 * whatever the called method needs, so the caller must pair each instance with the right methods.
 * For message handling, exceptionPolicy picks the handler for values 3, 5 and 6, with a default
 * for any other value. The seek converter and extractor factory paths ignore exceptionPolicy.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import creativemaybeno.wakelock.NoActivityException;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;
import io.flutter.plugins.pathprovider.Messages;

import java.util.ArrayList;

public final class FlutterPluginDispatcher implements BinarySearchSeeker.SeekTimestampConverter,
		ProgressiveMediaExtractor.Factory, io.flutter.plugin.common.a.d, ImagePickerDelegate.e {

	public final int exceptionPolicy;
	/**
	 * Cast on each call to ImagePickerDelegate, a channel API, a path provider API, an
	 * ExtractorsFactory or FlacStreamMetadata; the wrong type throws ClassCastException.
	 */
	public final Object flacDecoderJni;


	public FlutterPluginDispatcher(Object flacDecoderJni, int exceptionPolicy) {
      this.exceptionPolicy = exceptionPolicy;
        this.flacDecoderJni = flacDecoderJni;
	}


	@Override
	public void a(String str) {
	  ((ImagePickerDelegate) flacDecoderJni ).h(str, true);
	}


	@Override
	public void d(Object request, io.flutter.plugin.common.a.e reply) throws NoActivityException {
		switch (exceptionPolicy) {
          case 3:
              ChannelMessages.Api.handleMessage((ChannelMessages.Api) flacDecoderJni, request, reply);
              return;
          case 5:
              Messages.a api = (Messages.a) flacDecoderJni;
				ArrayList<Object> list = new ArrayList<>();
				try {
					// Replies with a one-item list holding the resolved path, or, on any
					// Throwable, with the list Messages.a builds from it, so reply.a runs in both
					// cases.
					list.add(0, PathResolver.resolve(((io.flutter.plugins.pathprovider.a) api).a_4));
				} catch (Throwable error) {
					list = Messages.a(error);
				}
				reply.a(list);
				return;
          case 6:
          	io.flutter.plugins.sharedpreferences.Messages.a.f((io.flutter.plugins.sharedpreferences.Messages.a) flacDecoderJni, request, reply);
          	return;
          default:
          	// Every value other than 3, 5 and 6 ends up here.
          	io.flutter.plugins.urllauncher.Messages.a.b((io.flutter.plugins.urllauncher.Messages.a) flacDecoderJni, request, reply);
          	return;
      }
	}

	@Override
	  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
	    return ProgressiveMediaSource.Factory.a((ExtractorsFactory) flacDecoderJni, playerId);
	  }

	@Override
	  public long timeUsToTargetTime(long timeUs) {
	    FlacStreamMetadata metadata = (FlacStreamMetadata) flacDecoderJni;
	    // Turns a time in microseconds into a sample number using the stream metadata.
	    return metadata.getSampleNumber(timeUs);
	  }

}
