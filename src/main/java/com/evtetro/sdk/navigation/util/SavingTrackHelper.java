package com.evtetro.sdk.navigation.util;

import com.evtetro.sdk.navigation.NavLocation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Records the driven track as segments of fixes and writes it out as a GPX file.
 */
public class SavingTrackHelper {
    public final List<List<NavLocation>> segments = new ArrayList<>();

    public synchronized void addLocation(NavLocation location) {
        if (segments.isEmpty()) {
            segments.add(new ArrayList<>());
        }
        segments.get(segments.size() - 1).add(new NavLocation(location));
    }

    /** Later fixes go to a new segment (a gap in the track, e.g. after a pause). */
    public synchronized void startNewSegment() {
        if (segments.isEmpty() || !segments.get(segments.size() - 1).isEmpty()) {
            segments.add(new ArrayList<>());
        }
    }

    /** Writes the recorded segments to dir/name.gpx ("track" when the name is empty). */
    public synchronized void saveDataToGpx(String name, File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        File file = new File(dir, (name.isEmpty() ? "track" : name) + ".gpx");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try (Writer writer = new FileWriter(file)) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"evtetro\">\n<trk>\n");
            for (List<NavLocation> segment : segments) {
                writer.write("<trkseg>\n");
                for (NavLocation location : segment) {
                    writer.write(String.format(Locale.US, "<trkpt lat=\"%.7f\" lon=\"%.7f\"><time>%s</time></trkpt>\n",
                            location.getLatitude(), location.getLongitude(), format.format(new Date(location.getTime()))));
                }
                writer.write("</trkseg>\n");
            }
            writer.write("</trk>\n</gpx>\n");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /** Drops the saved track, so the next recording starts empty. */
    public synchronized void close() {
        segments.clear();
    }
}
