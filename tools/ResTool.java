/*
 * Makes an Android build reproduce the resource ids of a committed R.java while the packager
 * requires resource type ids 0x01 and 0x04 the other way round. prepare reads the committed ids
 * through readR, scans the resource folders to learn which names still exist, and pins those ids
 * in public.xml after passing each one through swap. patch then rewrites the built apk: patchArsc,
 * patchPackage and patchTypeChunk edit resources.arsc, patchXml edits each binary XML, and every
 * edit goes through swap or swapValue. swap is its own inverse, so exchanging once before
 * packaging and once after gives back the committed numbering, which check then compares against
 * the committed R.java.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool for tools/resources.sh (run as `java tools/ResTool.java <command> ...`).
 *
 * aapt v1 insists that attr is resource type 0x01, while the committed R.java has anim at 0x01 and attr
 * at 0x04. So aapt is given the committed ids with those two type ids exchanged, and its output is
 * exchanged back here: in resources.arsc (type chunk ids, type-string order, entry values, bag parents
 * and keys), in every binary XML (resource map, typed attribute values) and in the generated R.java files.
 *
 *   prepare <committed R.java> <out values dir> <res dir>...   writes public.xml and ids.xml
 *   fixlib  <res dir>                                           rewrites library values aapt v1 rejects
 *   patch   <in.apk> <out.apk>                                  exchanges types 0x01/0x04 in the apk
 *   rjava   <R.java>...                                         exchanges 0x7f01/0x7f04 in R.java files
 *   check   <committed R.java> <generated R.java>               fails when a shared name differs
 */
public class ResTool {
    /**
     * Type ids as held in bits 16 to 23 of an id of the form 0xPPTTEEEE.
     */
    static final int ANIM = 0x01, ATTR = 0x04;

    public static void main(String[] a) throws Exception {
        // The first argument picks the command, and any other word throws; with no arguments at
        // all, a[0] throws ArrayIndexOutOfBoundsException.
        switch (a[0]) {
            case "prepare" -> prepare(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length));
            case "fixlib" -> fixLib(Paths.get(a[1]));
            case "patch" -> patchApk(Paths.get(a[1]), Paths.get(a[2]));
            case "rjava" -> { for (int i = 1; i < a.length; i++) swapRJava(Paths.get(a[i])); }
            case "check" -> check(Paths.get(a[1]), Paths.get(a[2]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Only ids of package 0x7f change. For example, 0x7f010005 becomes 0x7f040005 and back again,
     * while 0x01010000 comes back unchanged.
     */
    static int swap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >>> 16) & 0xff;
        if (type == ANIM) return (id & 0xff00ffff) | (ATTR << 16);
        if (type == ATTR) return (id & 0xff00ffff) | (ANIM << 16);
        return id;
    }

    // ---- R.java -------------------------------------------------------------------------------

    static final Pattern FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * The outer class R is skipped below, so each nested class name, such as drawable or string,
     * becomes the type of the fields that follow it.
     */
    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)");

    /** type -> name -> id, styleables left out. */
    static Map<String, Map<String, Integer>> readR(Path r) throws IOException {
        Map<String, Map<String, Integer>> out = new TreeMap<>();
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = CLASS.matcher(line);
            // Styleable fields are skipped, which includes plain int index fields that FIELD would
            // otherwise match.
            if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
            Matcher f = FIELD.matcher(line);
            if (type != null && !type.equals("styleable") && f.find()) {
                String v = f.group(2);
                // Parsing as long and then casting accepts hex ids with the top bit set, which
                // Integer.parseInt with radix 16 would reject.
                int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
                out.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), id);
            }
        }
        return out;
    }

    static void swapRJava(Path r) throws IOException {
        // Only lowercase 4-digit entry parts match. The replacement text holds no dollar sign or
        // backslash, so appendReplacement copies it as it is, and running the command twice on a
        // file restores it.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(Files.readString(r));
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        Files.writeString(r, sb);
    }

    /**
     * Only names from the committed file are checked. Names found only in the generated file are
     * ignored, and a committed name that was not generated just counts as missing; only a
     * different id exits with status 1.
     */
    static void check(Path committed, Path generated) throws IOException {
        Map<String, Map<String, Integer>> want = readR(committed), got = readR(generated);
        int same = 0, missing = 0;
        List<String> bad = new ArrayList<>();
        for (var t : want.entrySet())
            for (var e : t.getValue().entrySet()) {
                Integer g = got.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                // Formatting passes the boxed Integer values to %08x.
                if (g == null) missing++;
                else if (g.intValue() != e.getValue()) bad.add(t.getKey() + "/" + e.getKey() + String.format(" 0x%08x != committed 0x%08x", g, e.getValue()));
                else same++;
            }
        System.out.println("R check: " + same + " ids equal the committed R, " + missing + " committed names not defined");
        if (!bad.isEmpty()) {
            bad.forEach(System.err::println);
            System.exit(1);
        }
    }

    // ---- public.xml and ids.xml ---------------------------------------------------------------

    static final Pattern ID_USE = Pattern.compile("@\\+?id/([\\w.]+)");
    /**
     * Inside a style, item children also match. Those whose name starts with android: are dropped,
     * and those with no type attribute define nothing.
     */
    static final Pattern VALUE_TAG = Pattern.compile("<(string|color|dimen|style|attr|enum|flag|integer|bool|fraction|plurals|array|string-array|integer-array|drawable|item|font|declare-styleable)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    static void prepare(Path committedR, Path outDir, String[] resDirs) throws IOException {
        Map<String, Map<String, String>> defined = new HashMap<>(); // type -> R name -> res name
        Set<String> ids = new TreeSet<>();
        for (String dir : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String folder = f.getParent().getFileName().toString();
                // Qualifiers are dropped from the folder name, so drawable-hdpi counts as drawable
                // and values-night as values.
                String type = folder.split("-")[0];
                String file = f.getFileName().toString();
                // Files that are not XML give empty text, so they are scanned for no ids but still
                // define a file resource.
                String text = file.endsWith(".xml") ? Files.readString(f) : "";
                Matcher idm = ID_USE.matcher(text);
                while (idm.find()) ids.add(idm.group(1));
                if (!type.equals("values")) {
                    // The name runs up to the first dot, so ic_back.9.png defines drawable
                    // ic_back.
                    String name = file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.'));
                    define(defined, type, name);
                    continue;
                }
                Matcher vm = VALUE_TAG.matcher(text);
                while (vm.find()) {
                    Matcher nm = NAME.matcher(vm.group(2));
                    if (!nm.find()) continue;
                    String tag = vm.group(1), name = nm.group(1);
                    if (name.startsWith("android:")) continue;
                    switch (tag) {
                        // Styleables are left out of readR, so there is no committed id to pin for
                        // them.
                        case "declare-styleable" -> { }
                        case "item" -> {
                            Matcher tm = TYPE.matcher(vm.group(2));
                            // An item without a type attribute defines nothing.
                            if (tm.find()) { define(defined, tm.group(1), name); if (tm.group(1).equals("id")) ids.add(name); }
                        }
                        case "string-array", "integer-array" -> define(defined, "array", name);
                        case "enum", "flag" -> ids.add(name); // aapt v1 makes an id of each enum and flag name
                        default -> define(defined, tag, name);
                    }
                }
            }
        }
        // Ids are defined only now, after every folder has been read, so public.xml can pin ids
        // whose names first appeared in layouts.
        for (String id : ids) define(defined, "id", id);
        Files.createDirectories(outDir);
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(outDir.resolve("ids.xml"), idsXml.append("</resources>\n"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0;
        // Names from the committed R that no current source defines are skipped, so public.xml
        // only pins resources that exist.
        for (var t : readR(committedR).entrySet()) {
            Map<String, String> names = defined.getOrDefault(t.getKey(), Map.of());
            for (var e : t.getValue().entrySet()) {
                String resName = names.get(e.getKey());
                if (resName == null) continue;
                // The id is written exchanged, so committed anim 0x7f010003 is pinned as
                // 0x7f040003 and committed attr 0x7f040002 as 0x7f010002.
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), resName, swap(e.getValue())));
                n++;
            }
        }
        Files.writeString(outDir.resolve("public.xml"), pub.append("</resources>\n"));
        System.out.println("public.xml: " + n + " committed ids pinned, " + ids.size() + " id names declared");
    }

    /**
     * The key is the R field form and the value keeps the resource form, so style Theme.App is
     * stored as Theme_App mapped to Theme.App. putIfAbsent keeps the first spelling seen.
     */
    static void define(Map<String, Map<String, String>> defined, String type, String name) {
        defined.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }

    // ---- library values that aapt v1 rejects --------------------------------------------------

    static void fixLib(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            // A folder qualified with -v30 or higher, such as values-v31, is deleted as a whole;
            // values-v21 is kept.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(d); continue; }
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // The rewrites turn id tags into id items, drop format from attributes named
                    // android:, and turn a percent dimen such as 50% into a fraction item.
                    String x = Files.readString(f), y = x
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                        .replaceAll("<dimen name=\"([^\"]+)\">(-?[\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // Files are only written when a rewrite changed them.
                    if (!x.equals(y)) Files.writeString(f, y);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent directory, since
            // Files.delete refuses a directory that is not empty.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- apk patch ----------------------------------------------------------------------------

    static void patchApk(Path in, Path out) throws IOException {
        // Entries are copied in their original order, and every entry is read fully into memory.
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) data = patchArsc(data);
                else if (e.getName().endsWith(".xml") && data.length > 8 && u16(buf(data), 0) == 0x0003) patchXml(buf(data));
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs the size, compressed size and CRC before a STORED entry is
                // written. resources.arsc is always stored, and the other entries are compressed
                // again with the default method.
                if (e.getMethod() == ZipEntry.STORED || e.getName().equals("resources.arsc")) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zo.putNextEntry(n);
                zo.write(data);
                zo.closeEntry();
            }
        }
    }

    /**
     * Resource chunks are little-endian.
     */
    static ByteBuffer buf(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }
    static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

    static void swapAt(ByteBuffer b, int at) { b.putInt(at, swap(b.getInt(at))); }

    /** A Res_value at {@code at}: size(2) res0(1) dataType(1) data(4). */
    static void swapValue(ByteBuffer b, int at) {
        // Only the data types 0x01 reference, 0x02 attribute, 0x07 dynamic reference and 0x08
        // dynamic attribute hold resource ids; strings, colors and integers stay as they are.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapAt(b, at + 4);
    }

    static byte[] patchArsc(byte[] data) {
        ByteBuffer b = buf(data);
        // The file is read as a table header followed by chunks. Each chunk's size moves pos on,
        // and only package chunks, type 0x0200, are edited, in place in the same array.
        int pos = u16(b, 2), end = b.getInt(4);
        while (pos < end) {
            int type = u16(b, pos), size = b.getInt(pos + 4);
            if (type == 0x0200) patchPackage(b, pos);
            pos += size;
        }
        return data;
    }

    static void patchPackage(ByteBuffer b, int pkg) {
        int header = u16(b, pkg + 2), size = b.getInt(pkg + 4);
        // type strings: exchange the offsets of entries 0 (anim's place) and 3 (attr's place)
        int ts = pkg + b.getInt(pkg + 268);
        // 268 is the offset of typeStrings in the package header (8-byte chunk header, 4-byte id,
        // 256-byte name). The string offsets array starts right after the pool header, so entry 3
        // sits 12 bytes after entry 0.
        int o0 = ts + u16(b, ts + 2), t0 = b.getInt(o0), t3 = b.getInt(o0 + 12);
        b.putInt(o0, t3);
        b.putInt(o0 + 12, t0);
        // chunks: patch, then group each typeSpec with its types and order the groups by type id
        List<int[]> groups = new ArrayList<>(); // {id, start, end}
        List<int[]> other = new ArrayList<>();
        // Chunks before the first typeSpec or type, such as the string pools, stay where they are.
        int pos = pkg + header, end = pkg + size, firstType = -1;
        while (pos < end) {
            int type = u16(b, pos), csize = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {
                if (firstType < 0) firstType = pos;
                int id = b.get(pos + 8) & 0xff;
                int nid = id == ANIM ? ATTR : id == ATTR ? ANIM : id;
                b.put(pos + 8, (byte) nid);
                if (type == 0x0201) patchTypeChunk(b, pos);
                // A typeSpec always opens a group, and each type chunk that follows with the same
                // new id extends that group's end.
                if (type == 0x0202 || groups.isEmpty() || groups.get(groups.size() - 1)[0] != nid)
                    groups.add(new int[]{nid, pos, pos + csize});
                else groups.get(groups.size() - 1)[2] = pos + csize;
            } else if (firstType >= 0) {
                // Other chunks after the first type, such as a library chunk, are moved after all
                // the groups.
                other.add(new int[]{pos, pos + csize});
            }
            pos += csize;
        }
        if (firstType < 0) return;
        // Every chunk from firstType onward is in exactly one list, so copy is filled to its
        // length. The old attr group, now id 4, moves behind ids 2 and 3.
        byte[] copy = new byte[end - firstType];
        ByteBuffer out = ByteBuffer.wrap(copy);
        // List.sort is stable, so groups with equal ids keep their order.
        groups.sort(Comparator.comparingInt(g -> g[0]));
        for (int[] g : groups) out.put(b.array(), g[1], g[2] - g[1]);
        for (int[] o : other) out.put(b.array(), o[0], o[1] - o[0]);
        System.arraycopy(copy, 0, b.array(), firstType, copy.length);
    }

    static void patchTypeChunk(ByteBuffer b, int chunk) {
        // Reads flags at 9, entryCount at 12 and entriesStart at 16. The offsets array follows the
        // header.
        int header = u16(b, chunk + 2), flags = b.get(chunk + 9) & 0xff;
        int count = b.getInt(chunk + 12), entries = chunk + b.getInt(chunk + 16);
        // The loop below reads 32-bit offsets at 4-byte steps.
        if ((flags & 0x03) != 0) throw new IllegalStateException("sparse or 16-bit offsets are not expected from aapt v1");
        for (int i = 0; i < count; i++) {
            int off = b.getInt(chunk + header + 4 * i);
            // -1 marks an entry with no value for this configuration.
            if (off == -1) continue;
            int e = entries + off, esize = u16(b, e), eflags = u16(b, e + 2);
            // Flag 0x0001 marks a map entry: parent at 8, item count at 12, then 12-byte items of
            // attribute id and value.
            if ((eflags & 0x0001) != 0) {
                swapAt(b, e + 8); // parent
                int n = b.getInt(e + 12);
                for (int m = 0, at = e + esize; m < n; m++, at += 12) {
                    swapAt(b, at);       // the attr this item sets
                    swapValue(b, at + 4);
                }
            } else {
                // A simple entry's value follows its header, whose size is in the first two bytes
                // of the entry.
                swapValue(b, e + esize);
            }
        }
    }

    static void patchXml(ByteBuffer b) {
        // The walk starts after the XML header and steps by each chunk's size.
        int pos = u16(b, 2), end = b.getInt(4);
        while (pos < end) {
            int type = u16(b, pos), header = u16(b, pos + 2), size = b.getInt(pos + 4);
            // The resource map lists one attribute id for each attribute-name string index.
            if (type == 0x0180) {
                for (int at = pos + header; at < pos + size; at += 4) swapAt(b, at);
            } else if (type == 0x0102) {
                int ext = pos + header;
                // The offsets are attributeStart, attributeSize and attributeCount inside the
                // element extension. Each attribute's typed value sits 12 bytes in, after the
                // namespace, name and raw value.
                int start = u16(b, ext + 8), asize = u16(b, ext + 10), count = u16(b, ext + 12);
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * asize + 12);
            } else if (type == 0x0104) {
                // A CDATA chunk holds a 4-byte string index and then its typed value.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }
}
