// Build step (run by Maven before compiling): unpacks the AARs that Maven copied under target/aars,
// puts their classes where javac, kotlinc and the tests find them, runs Debian's aapt over the app's
// and the libraries' resources to make R and the resource apk, and writes Robolectric's test config.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarUnpack {
    static final Path FRAMEWORK = Paths.get("/usr/share/android-framework-res/framework-res.apk");

    /**
     * Order matters: unpackAll fills resDirs and packages before aapt reads them, and the test
     * config names the apk that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        Path target = base.resolve("target");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        unpackAll(target.resolve("aars/main"), target.resolve("classes"), target.resolve("aar-res"), resDirs, packages);
        // Test AARs give classes only: with resOut null, the resource and manifest branches never
        // run.
        unpackAll(target.resolve("aars/test"), target.resolve("test-classes"), null, null, null);
        aapt(base, target, resDirs, packages);
        unshade(target.resolve("plugins/kotlin-parcelize-compiler.jar"), target.resolve("plugins/kotlin-parcelize-compiler-unshaded.jar"));
        writeTestConfig(base, target);
    }

    static void unpackAll(Path aars, Path classesOut, Path resOut, List<String> resDirs, Set<String> packages) throws IOException {
        // A missing AAR folder is skipped without error.
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classesOut);
        List<Path> files;
        // Sorted by name so each run unpacks in the same order; a file found in the jars of two
        // AARs keeps the later one's copy.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { extractJar(in, classesOut); }
                    } else if (resOut != null && n.startsWith("res/") && keepResource(n)) {
                        Path out = resOut.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only values XML is rewritten; other kept files are copied byte for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) data = oldAaptValues(new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                    } else if (resOut != null && n.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        ZipEntry r = zip.getEntry("R.txt");
                        // A package is kept only when the manifest names one and the AAR has an
                        // R.txt of nonzero size (an unknown size, -1, passes too).
                        if (m.find() && r != null && r.getSize() != 0) packages.add(m.group(1));
                    }
                }
            }
            // An AAR whose resources were all filtered out adds no -S folder.
            if (resOut != null && Files.isDirectory(resOut.resolve(name).resolve("res"))) resDirs.add(resOut.resolve(name).resolve("res").toString());
        }
    }

    // Debian's aapt knows the framework of Android 10: resources for newer versions are left out.
    static boolean keepResource(String n) {
        // The folder after res/, for example values-v31 from res/values-v31/values.xml.
        String dir = n.split("/")[1];
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        // Only the first -v with digits counts: values-v31 is dropped, while drawable-v21 and
        // plain values are kept.
        return !(m.find() && Integer.parseInt(m.group(1)) > 29);
    }

    // Writes the newer short forms of values files in the form that aapt of Android 10 reads.
    static String oldAaptValues(String xml) {
        // The steps run in order: self-closing android:lStar attr declarations are removed, id
        // tags become id items, then spaces before /> in those items go, so <id name="x" />
        // becomes <item type="id" name="x"/>.
        return xml.replaceAll("<attr name=\"android:(lStar)\"\s*/>", "").replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("(<item type=\"id\" name=\"[^\"]*\")\s*/>", "$1/>");
    }

    static void extractJar(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest, signature files directly under META-INF, module-info.class and the
            // multi-release versions tree stay out of the shared folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                    || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Copies just the current entry; a file already written from another jar is replaced.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void aapt(Path base, Path target, List<String> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK.toString(), "-J", gen.toString(),
                "-F", target.resolve("app-resources.ap_").toString()));
        Path res = base.resolve("src/main/res");
        // App res comes before the library folders; aapt gives the leftmost -S folder priority on
        // a clash.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // A copy, so the caller's set stays as it was; blank and #-prefixed lines of the list file
        // are skipped.
        Set<String> extra = new TreeSet<>(packages);
        Path extraList = base.resolve("build/r-packages.txt");
        if (Files.exists(extraList)) for (String l : Files.readAllLines(extraList)) if (!l.isBlank() && !l.startsWith("#")) extra.add(l.trim());
        // For example {a.b, c.d} gives a.b:c.d, and aapt writes an R class for each package; with
        // none, the option is left out.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // The served parcelize compiler plugin is built for the embeddable compiler, whose IntelliJ classes
    // live under org.jetbrains.kotlin.com.intellij; the Maven plugin runs the plain compiler. This
    // copy names the plain classes, so kotlinc can load it with -Xplugin.
    static void unshade(Path in, Path out) throws IOException {
        // Without the input jar, no unshaded copy is written.
        if (!Files.exists(in)) return;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = renameInConstantPool(data);
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    /**
     * Only UTF8 constants change; classes, members and descriptors point at them by index, so
     * renaming the strings moves no index.
     */
    static byte[] renameInConstantPool(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the slots used, so slots run from 1 to count - 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // writeUTF rewrites the two-byte length, so
                // Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
                // Lcom/intellij/psi/PsiElement; with its new length.
                case 1: out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                        .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.")); break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double take two slots, hence the extra i++.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag has no known size, so parsing can't go on.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool, which refers to constants only by index, is copied unchanged.
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }

    static void writeTestConfig(Path base, Path target) throws IOException {
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Paths are absolute because base is; the file is rewritten each run.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app-resources.ap_") + "\n"
                + "android_custom_package=org.cyridex.aisearch\n");
    }
}
