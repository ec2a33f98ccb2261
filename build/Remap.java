// Build tool: rewrites the old support-library references in an AAR's classes to AndroidX.
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    /**
     * The first matching prefix wins, and a name that matches none of the prefixes is returned
     * unchanged; each substring index is the length of its prefix.
     */
    static String map(String name) {
        // The cut keeps "RecyclerView…", so android/support/v7/widget/RecyclerView$Adapter becomes
        // androidx/recyclerview/widget/RecyclerView$Adapter.
        if (name.startsWith("android/support/v7/widget/RecyclerView")) return "androidx/recyclerview/widget/" + name.substring(26);
        if (name.startsWith("android/support/v4/view/")) return "androidx/core/view/" + name.substring(24);
        if (name.startsWith("android/support/v4/widget/")) return "androidx/core/widget/" + name.substring(26);
        if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
        return name;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return Remap.map(name); }
        };
        // args[0] is the input archive and args[1] the output directory; only .class entries are
        // written, each at the same relative path under args[1].
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                // Flag 0 asks ASM to compute no frames or maxima; renaming types leaves the code
                // layout as it was, so the values read are written back.
                ClassWriter w = new ClassWriter(0);
                new ClassReader(in.readAllBytes()).accept(new ClassRemapper(w, remapper), 0);
                File out = new File(args[1], e.getName());
                out.getParentFile().mkdirs();
                try (FileOutputStream o = new FileOutputStream(out)) { o.write(w.toByteArray()); }
            }
        }
    }
}
