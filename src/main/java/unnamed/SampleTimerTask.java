/*
 * Timer task that counts ticks on a shared TickTimer and, after each increment, publishes the
 * count divided by ten to every registered listener's owner.
 */
package unnamed;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

import record.wilson.flutter.com.flutter_plugin_record.utils.RecordTimerListener;

public class SampleTimerTask extends TimerTask {
   public final TickTimer statsHolder;
   public SampleTimerTask(TickTimer statsHolder){
      this.statsHolder = statsHolder;
   }
   @Override
   public void run() {
      statsHolder.ticks.incrementAndGet();
      TickTimer holder = statsHolder;
      AtomicLong num = holder.ticks;
      TickListener[] observers = holder.listeners;
      // A null or empty listener array means only the counter is updated.
      boolean hasObservers = observers != null && observers.length > 0;
      if (hasObservers) {
         // Each listener must be a RecordTimerListener; after 25 ticks every owner sees 2.5.
         for (TickListener obs : observers) {
            // publish the tick count divided by ten to each listener's owner
            ((RecordTimerListener) obs).owner.elapsed = num.longValue() / 10.0;
         }
      }
   }
}
