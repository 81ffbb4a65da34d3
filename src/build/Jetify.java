/*
 * Converts the AAR files named after the first argument to AndroidX references and writes each one
 * into the output directory under its own file name. main builds one input-to-output mapping per
 * argument and gives the whole set to a Jetifier processor made from the default config. That
 * processor then runs a single transform over all the mappings.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Build helper, not app code: rewrites AARs that were compiled against the old support library
 * (android.support.*) to AndroidX, as Gradle does with android.enableJetifier=true.
 * Usage: java -cp JETIFIER_CLASSPATH src/build/Jetify.java OUT_DIR IN.aar...
 */
public class Jetify {
    public static void main(String[] args) {
        File outDir = new File(args[0]);
        outDir.mkdirs();
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments from index 1 on are inputs; with only the output directory given, the set
        // stays empty.
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            // The output keeps the input's base name, so libs/a.aar becomes OUT_DIR/a.aar.
            files.add(new FileMapping(in, new File(outDir, in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor4(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,  // reversedMode
                false,  // rewritingSupportLib
                true,   // useFallbackIfTypeIsMissing
                false,  // allowAmbiguousPackages
                true,   // stripSignatures
                null,   // dataBindingVersion
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // The first flag also copies libraries that need no rewriting, so every input has an
        // output.
        processor.transform2(files, true, false); // copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences
    }
}
