// Stands in for the app backend's media files: builds the tiny MP4 episodes and PNG covers it serves.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class StandInMedia {
    private StandInMedia() {
    }

    /** H.264 baseline in an MP4: one IDR frame of I_PCM macroblocks (grey ramp), then all-skipped P frames. */
    static byte[] mp4(int widthMbs, int heightMbs, int frames, int fps) {
        int mbs = widthMbs * heightMbs, width = widthMbs * 16, height = heightMbs * 16, delta = 1000 / fps;
        Bits s = new Bits();
        s.u(8, 66); s.u(8, 0xC0); s.u(8, 30); s.ue(0); s.ue(4); s.ue(2); s.ue(1); s.u(1, 0);
        s.ue(widthMbs - 1); s.ue(heightMbs - 1); s.u(1, 1); s.u(1, 1); s.u(1, 0); s.u(1, 0); s.trailing();
        byte[] sps = nal(0x67, s.bytes());
        Bits p = new Bits();
        p.ue(0); p.ue(0); p.u(1, 0); p.u(1, 0); p.ue(0); p.ue(0); p.ue(0); p.u(1, 0); p.u(2, 0);
        p.se(0); p.se(0); p.se(0); p.u(1, 0); p.u(1, 0); p.u(1, 0); p.trailing();
        byte[] pps = nal(0x68, p.bytes());
        List<byte[]> samples = new ArrayList<>();
        for (int f = 0; f < frames; f++) {
            Bits b = new Bits();
            b.ue(0); b.ue(f == 0 ? 7 : 5); b.ue(0); b.u(8, f % 256);
            if (f == 0) {
                b.ue(0); b.u(1, 0); b.u(1, 0); b.se(0);
                for (int mb = 0; mb < mbs; mb++) {
                    b.ue(25); b.align();
                    for (int i = 0; i < 256; i++) b.u(8, 60 + 12 * (mb % 12));
                    for (int i = 0; i < 128; i++) b.u(8, 128);
                }
            } else {
                b.u(1, 0); b.u(1, 0); b.u(1, 0); b.se(0); b.ue(mbs);
            }
            b.trailing();
            byte[] n = nal(f == 0 ? 0x65 : 0x41, b.bytes());
            samples.add(cat(ints(n.length), n));
        }
        byte[] ftyp = box("ftyp", ascii("isom"), ints(512), ascii("isomiso2avc1mp41"));
        byte[] moov = moov(width, height, frames, delta, sps, pps, samples, 0);
        moov = moov(width, height, frames, delta, sps, pps, samples, ftyp.length + moov.length + 8);
        return cat(ftyp, moov, box("mdat", samples.toArray(new byte[0][])));
    }

    private static byte[] moov(int w, int h, int frames, int delta, byte[] sps, byte[] pps, List<byte[]> samples, int offset) {
        int duration = frames * delta;
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcC = box("avcC", new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1},
                shorts(sps.length), sps, new byte[]{1}, shorts(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], shorts(1, 0, 0), ints(0, 0, 0), shorts(w, h), ints(0x480000, 0x480000, 0),
                shorts(1), new byte[32], shorts(0x18, 0xFFFF), avcC);
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) sizes[i] = samples.get(i).length;
        byte[] stbl = box("stbl", full("stsd", 0, ints(1), avc1), full("stts", 0, ints(1, frames, delta)),
                full("stss", 0, ints(1, 1)), full("stsc", 0, ints(1, 1, frames, 1)),
                full("stsz", 0, ints(0, frames), ints(sizes)), full("stco", 0, ints(1, offset)));
        byte[] minf = box("minf", full("vmhd", 1, shorts(0, 0, 0, 0)),
                box("dinf", full("dref", 0, ints(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, ints(0, 0, 1000, duration), shorts(0x55C4, 0)),
                full("hdlr", 0, ints(0), ascii("vide"), ints(0, 0, 0), ascii("VideoHandler\0")), minf);
        byte[] trak = box("trak", full("tkhd", 3, ints(0, 0, 1, 0, duration, 0, 0), shorts(0, 0, 0, 0), matrix,
                ints(w << 16, h << 16)), mdia);
        return box("moov", full("mvhd", 0, ints(0, 0, 1000, duration, 0x10000), shorts(0x100, 0), ints(0, 0), matrix,
                ints(0, 0, 0, 0, 0, 0, 2)), trak);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + 3 * width)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return cat(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10},
                chunk("IHDR", cat(ints(width, height), new byte[]{8, 2, 0, 0, 0})), chunk("IDAT", z.toByteArray()),
                chunk("IEND", new byte[0]));
    }

    private static byte[] chunk(String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        return cat(ints(data.length), ascii(type), data, ints((int) crc.getValue()));
    }

    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            int v = value & 0xFF;
            if (zeros >= 2 && v <= 3) { out.write(3); zeros = 0; }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(ints(body.length + 8), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, cat(ints(flags), cat(parts)));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] ints(int... values) {
        byte[] out = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++)
            for (int k = 0; k < 4; k++) out[i * 4 + k] = (byte) (values[i] >>> (24 - 8 * k));
        return out;
    }

    private static byte[] shorts(int... values) {
        byte[] out = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) { out[i * 2] = (byte) (values[i] >> 8); out[i * 2 + 1] = (byte) values[i]; }
        return out;
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** MSB-first bit writer with Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        void u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) { out.write(current); current = 0; count = 0; }
            }
        }

        void ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            u(length - 1, 0);
            u(length, value + 1);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (count != 0) u(1, 0);
        }

        void trailing() {
            u(1, 1);
            align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
