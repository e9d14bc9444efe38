// Build step (run by the pom's antrun with Java's source launcher, jetifier-processor on the
// classpath): rewrites libraries still written against android.support.* to AndroidX, as the
// Android Gradle plugin's "enableJetifier" would. Usage: Jetify <outDir> <library.aar>...
// Each library is written to <outDir>/<its file name>.

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // The first argument is the output directory, and running with no arguments throws here.
        // With only the directory given, the library set is empty.
        File outDir = new File(args[0]);
        outDir.mkdirs();
        // Keeps libraries in command-line order.
        Set<FileMapping> libraries = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            // Each output keeps its input's file name, so input file names must be distinct.
            libraries.add(new FileMapping(in, new File(outDir, in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false, // reversedMode
                false, // rewritingSupportLib
                true,  // useFallbackIfTypeIsMissing
                false, // allowAmbiguousPackages
                false, // stripSignatures
                null); // dataBindingVersion
        // Copies unmodified libraries too, so every output exists.
        processor.transform2(libraries, true, false);
    }
}
