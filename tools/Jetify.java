/*
 * Pairs its arguments into input and output AARs, runs one jetifier Processor built from the
 * default configuration over all pairs at once, and prints how many pairs it was given.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Drives the served jetifier (com.android.tools.build.jetifier:jetifier-processor) on whole AARs, as AGP's
 * Jetifier would: support-library names become AndroidX names in classes, resources and manifests.
 * Run with the JDK's source launcher: {@code java -cp 'jetifier/*' Jetify.java IN.aar OUT.aar [IN OUT ...]}.
 */
public class Jetify {
  public static void main(String[] args) {
    Set<FileMapping> files = new LinkedHashSet<>();
    // Arguments are taken two at a time, input then output; an odd last argument has no partner
    // and is dropped, so five arguments give two pairs.
    for (int i = 0; i + 1 < args.length; i += 2) {
      files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
    }
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
        .transform(files, false);
    // The count is of the pairs given, not of files the processor changed, so with no arguments
    // this still prints 0.
    System.out.println("jetify: " + files.size() + " AARs rewritten to AndroidX");
  }
}
