/*
 * Serves subtitle cues for a playback time from a parsed subtitle node tree. The constructor
 * collects all event times into a sorted array, which indexOfTime, getTimeUs and getEventTimeCount
 * read. getCues asks the node for image references and for text builders keyed by region, decodes
 * Base64 images into bitmaps, tidies whitespace in the text, and copies region layout onto each
 * cue. Image cues are placed before text cues in the returned list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ImageSubtitleTrack implements TimedSubtitle {
  public final long[] timesUs;

  public final SubtitleNode extractor;

  public final Map<String, SubtitleRegion> regions;
  public final Map<String, String> imageData;
  public final Map<String, SubtitleStyle> ruleMap;

  public ImageSubtitleTrack(
      SubtitleNode extractor,
      HashMap<String, SubtitleStyle> ruleMap,
      HashMap<String, SubtitleRegion> regionMap,
      HashMap<String, String> imageData) {
    this.extractor = extractor;
    this.regions = regionMap;
    this.imageData = imageData;
    // Only ruleMap is wrapped as unmodifiable; regions and imageData are stored as passed in.
    this.ruleMap = Collections.unmodifiableMap(ruleMap);

    // Extract timestamps for subtitles.
    TreeSet<Long> timeEvents = new TreeSet<>();
    // The TreeSet sorts the times and drops duplicates, so timesUs ends up ascending and unique,
    // as the binary search needs.
    extractor.collectEventTimes(timeEvents, false);

    timesUs = new long[timeEvents.size()];
    int i = 0;
    for (long event : timeEvents) {
      timesUs[i++] = event;
    }
  }

  @Override
  public int indexOfTime(long timeUs) {
    // Finds the first event time strictly after timeUs: with times {0, 1000, 2000}, a timeUs of
    // 1000 gives 2, and 2000 gives 3, which becomes -1.
    int index = Util.binarySearchCeil(timesUs, timeUs, false, false);
    return index < timesUs.length ? index : -1;
  }

  @Override
  public long getTimeUs(int index) {
    // The index must be in 0..length-1, or an ArrayIndexOutOfBoundsException is thrown.
    return timesUs[index];
  }

  @Override
  public List<SubtitleCue> getCues(long timeUs) {
    SubtitleNode localExtractor = extractor;
    Map<String, SubtitleStyle> ruleMap = this.ruleMap;
    Map<String, SubtitleRegion> regionMap = regions;
    Map<String, String> imageData = this.imageData;

    /** Extract image cues. */
    ArrayList<Pair<String, String>> imageRegionStringPairs = new ArrayList<>();
    // Each pair holds a region id first and an image id second, as the loop below reads them.
    localExtractor.collectImages(timeUs, localExtractor.regionId, imageRegionStringPairs);

    /** Extract text cues. */
    Map<String, SubtitleCue.Builder> cueBuilderMap = new TreeMap<>();
    // Builders are keyed by region id in a TreeMap, so text cues come out in region-id order;
    // styles are applied later to these same builders.
    localExtractor.collectText(timeUs, false, localExtractor.regionId, cueBuilderMap);
    localExtractor.applyStyles(timeUs, ruleMap, regionMap, localExtractor.regionId, cueBuilderMap);

    ArrayList<SubtitleCue> cues = new ArrayList<>();

    // Add image cues to results
    for (Pair<String, String> regionAndId : imageRegionStringPairs) {
      String encodedBitmapData = imageData.get(regionAndId.second);

      // Ignore unknown image files.
      if (encodedBitmapData == null) {
        continue;
      }

      byte[] bitmapData = Base64.decode(encodedBitmapData, Base64.DEFAULT);
      // BitmapFactory returns null for bytes it cannot decode, and the cue then carries a null
      // bitmap.
      Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);

      // The region must exist; otherwise reading region.position throws a NullPointerException.
      SubtitleRegion region = regionMap.get(regionAndId.first);
      SubtitleCue.Builder builder = new SubtitleCue.Builder();
      builder.bitmap = bitmap;
      builder.position = region.position;
      builder.positionAnchor = 0;
      builder.line = region.line;
      builder.lineType = 0;
      builder.lineAnchor = region.lineAnchor;
      builder.size = region.width;
      builder.bitmapHeight = region.height;
      builder.verticalType = region.verticalType;

      cues.add(builder.build());
    }

    // Add text cues to result
    for (Map.Entry<String, SubtitleCue.Builder> entry : cueBuilderMap.entrySet()) {
      SubtitleRegion region = regionMap.get(entry.getKey());
      // Throws a NullPointerException when the region id is unknown, before any text is changed.
      region.getClass();

      SubtitleCue.Builder cueBuilder = entry.getValue();

      SpannableStringBuilder cueText = (SpannableStringBuilder) cueBuilder.text;

      for (DeletedTextSpan span : cueText.getSpans(0, cueText.length(), DeletedTextSpan.class)) {
        // Deletes all text covered by each deleted-text span.
        cueText.replace(cueText.getSpanStart(span), cueText.getSpanEnd(span), "");
      }

      // Shortens each run of spaces to one: for "a   b", i=1 and j=4, so two spaces are deleted,
      // giving "a b".
      for (int i = 0; i < cueText.length(); i++) {
        if (cueText.charAt(i) == ' ') {
          int j = i + 1;
          while (j < cueText.length() && cueText.charAt(j) == ' ') {
            j++;
          }

          int spacesCount = j - (i + 1);
          if (spacesCount > 0) {
            cueText.delete(i, i + spacesCount);
          }
        }
      }

      if (cueText.length() > 0 && cueText.charAt(0) == ' ') {
        cueText.delete(0, 1);
      }

      // Deletes one space that directly follows a newline, so "a\n b" becomes "a\nb"; the loop
      // stops one short of the end, so charAt(j) stays in range.
      for (int i = 0; i < cueText.length() - 1; i++) {
        if (cueText.charAt(i) == '\n') {
          int j = i + 1;
          if (cueText.charAt(j) == ' ') {
            cueText.delete(j, j + 1);
          }
        }
      }

      if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == ' ') {
        cueText.delete(cueText.length() - 1, cueText.length());
      }

      // Deletes a space directly before a newline, so "a \nb" becomes "a\nb".
      for (int i = 0; i < cueText.length() - 1; i++) {
        if (cueText.charAt(i) == ' ') {
          int j = i + 1;
          if (cueText.charAt(j) == '\n') {
            cueText.delete(i, j);
          }
        }
      }

      if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == '\n') {
        cueText.delete(cueText.length() - 1, cueText.length());
      }

      // Unlike image cues, text cues also take the region's line type and text size.
      cueBuilder.line = region.line;
      cueBuilder.lineType = region.lineType;
      cueBuilder.lineAnchor = region.lineAnchor;
      cueBuilder.position = region.position;
      cueBuilder.size = region.width;
      cueBuilder.textSize = region.textSize;
      cueBuilder.textSizeType = region.textSizeType;
      cueBuilder.verticalType = region.verticalType;
      cues.add(cueBuilder.build());
    }

    return cues;
  }

  @Override
  public int getEventTimeCount() {
    return timesUs.length;
  }
}
