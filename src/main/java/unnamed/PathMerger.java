/*
 * Collects the path contents that precede it in a content list and combines them into one Path by
 * the merge mode. absorbContent must run first to fill pathContents; getPath then either appends
 * every path in order or, for boolean modes, builds index 0 into firstPath and the rest into
 * restPath and writes firstPath op restPath into resultPath. The three Path fields are reused, so
 * a returned Path is overwritten by the next getPath.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.animation.content.Content;
import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * There are two types of paths that can be merged:
 * <p>
 * 1. A group of paths in a sequence. This can be accomplished via
 * {@link Path#addPath(Path)}.
 * <p>
 * 2. A group of overlapping paths which are combined in different ways.
 * This can be accomplished via {@link Path#op(Path, Path, Path.Op)}.
 */
@TargetApi(19)
public class PathMerger implements PathContent, ContentGroup {
  public final Path firstPath = new Path();
  public final Path restPath = new Path();
  public final Path resultPath = new Path();
  public final List<PathContent> pathContents = new ArrayList<>();

  public final MergePaths mergePaths;

  public PathMerger(MergePaths mergePaths) {
    this.mergePaths = mergePaths;
  }

  @TargetApi(19)
  public final void applyBooleanOp(Path.Op op) {
    restPath.reset();
    firstPath.reset();
    // Walks from the end down to index 1 so every content except index 0 lands in restPath; index
    // 0 is kept for firstPath.
    for (int i = pathContents.size() - 1; i >= 1; i--) {
      PathContent content = pathContents.get(i);
      if (content instanceof ContentGroup2) {
        ContentGroup2 contentGroup = (ContentGroup2) content;
        List<PathContent> pathList = contentGroup.getPathContents();
        for (int j = pathList.size() - 1; j >= 0; j--) {
          Path path = pathList.get(j).getPath();
          TransformKeyframeAnimation transform = contentGroup.transform;
          Matrix matrix;
          if (transform != null) {
            matrix = transform.getMatrix();
          } else {
            // With no transform animation the group's own matrix is reset to identity first, so no
            // matrix left from earlier use is applied.
            contentGroup.matrix.reset();
            matrix = contentGroup.matrix;
          }
          // Path.transform(Matrix) changes the Path returned by getPath itself before addPath
          // copies its contours.
          path.transform(matrix);
          restPath.addPath(path);
        }
      } else {
        restPath.addPath(content.getPath());
      }
    }

    // Requires at least one absorbed content, since index 0 is read unconditionally; it is the
    // content found nearest before this merger. A plain content replaces firstPath through set
    // instead of being appended.
    PathContent lastContent = pathContents.get(0);
    if (lastContent instanceof ContentGroup2) {
      ContentGroup2 contentGroup = (ContentGroup2) lastContent;
      List<PathContent> pathList = contentGroup.getPathContents();
      for (int i = 0; i < pathList.size(); i++) {
        Path path = pathList.get(i).getPath();
        TransformKeyframeAnimation transform = contentGroup.transform;
        Matrix matrix;
        if (transform != null) {
          matrix = transform.getMatrix();
        } else {
          contentGroup.matrix.reset();
          matrix = contentGroup.matrix;
        }
        path.transform(matrix);
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(lastContent.getPath());
    }

    // Example for SUBTRACT: REVERSE_DIFFERENCE yields restPath minus firstPath, so the content at
    // index 0 is cut out of the union of all the others.
    resultPath.op(firstPath, restPath, op);
  }

  @Override
  public void setContents(List<Content> addTo, List<Content> absorbedContents) {
    // Forwards the same two lists to each absorbed content in pathContents order.
    for (int i = 0; i < pathContents.size(); i++) {
      pathContents.get(i).setContents(addTo, absorbedContents);
    }
  }

  @Override
  public void absorbContent(ListIterator<Content> contents) {
    // First moves the iterator backward past this merger itself; the empty body only consumes
    // elements.
    while (contents.hasPrevious() && contents.previous() != this) {
    }

    // Every earlier PathContent is then taken, nearest first, added to pathContents and removed
    // from the caller's list; other content types are left in place.
    while (contents.hasPrevious()) {
      Content content = contents.previous();
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
        contents.remove();
      }
    }
  }

  @Override
  public String getName() {
    return mergePaths.getName();
  }

  @Override
  public Path getPath() {
    // resultPath is cleared first, so a hidden merge returns an empty path rather than the
    // previous result, and any mode not handled below also returns it empty.
    resultPath.reset();
    if (mergePaths.isHidden()) {
      return resultPath;
    }

    switch (mergePaths.getMode()) {
      // MERGE appends each content's path in pathContents order with no boolean operation.
      case MERGE:
        for (int i = 0; i < pathContents.size(); i++) {
          resultPath.addPath(pathContents.get(i).getPath());
        }
        break;
      case ADD:
        applyBooleanOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyBooleanOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyBooleanOp(Path.Op.XOR);
        break;
    }

    return resultPath;
  }
}
