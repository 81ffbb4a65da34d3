/*
 * Collects device statistics from Android services, Linux /proc files and the ping command. CPU
 * load comes from two /proc/stat readings 500 ms apart. Memory figures come from /proc/meminfo,
 * with a fallback when MemAvailable is absent or zero. Ping output is parsed line by line into a
 * PingResult whose fields are filled as lines match. getSnapshot runs all three in turn, so it
 * blocks for the CPU wait plus the whole ping run. Failures are printed and leave zeroes or an
 * error message in place of values.
 */
package ve.cli.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemStats {
    
    public static class MemoryStats {
        public long totalKb;
        public long freeKb;
        public long availableKb;
        public long usedKb;
        public int usagePercent;
        public long swapTotalKb;
        public long swapFreeKb;
        public long swapUsedKb;
        
        @Override
        public String toString() {
            // Values are stored in kB and divided by 1024 for whole megabytes, so 3,145,728 kB
            // prints as 3072MB.
            return String.format("内存: 总:%dMB 已用:%dMB 可用:%dMB 使用率:%d%%",
                totalKb / 1024, usedKb / 1024, availableKb / 1024, usagePercent);
        }
    }
    
    public static class PingResult {
        public String host;
        public boolean success;
        public int packetsSent;
        public int packetsReceived;
        public int packetLossPercent;
        public float minRtt;
        public float avgRtt;
        public float maxRtt;
        public float mdevRtt;
        /**
         * timestamps gains an entry for every reply line, but rttSamples only when the time value
         * also parses, so the two lists can differ in length. Each timestamp is when the line was
         * read.
         */
        public List<Float> rttSamples = new ArrayList<>();
        public List<Long> timestamps = new ArrayList<>();
        public String errorMessage;
        
        @Override
        public String toString() {
            return String.format("Ping %s: 丢包:%d%% 延迟:%.2f/%.2f/%.2f ms",
                host, packetLossPercent, minRtt, avgRtt, maxRtt);
        }
    }
    
    public static class SystemSnapshot {
        public long timestamp;
        public int cpuPercent;
        public MemoryStats memory;
        public PingResult ping;
        
        @Override
        public String toString() {
            // Both memory and ping must be non-null here, and getSnapshot sets both.
            return String.format("CPU: %d%% | %s | %s",
                cpuPercent, memory.toString(), ping.toString());
        }
    }
    
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi;
    }

    /**
     * getTotalPss reports kilobytes, so multiplying by 1024 gives bytes. An empty result array
     * gives 0.
     */
    public static long getAppPssBytes(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] dmi = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
        if (dmi.length > 0) {
            return dmi[0].getTotalPss() * 1024;
        }
        return 0;
    }
    
    /**
     * Sums the Buffers and Cached lines of /proc/meminfo in kB. A missing line contributes 0, and
     * a read failure returns whatever was parsed before it.
     */
    private static long readBuffersAndCached() {
        long buffers = 0, cached = 0;
        try {
            BufferedReader reader = new BufferedReader(
                new FileReader("/proc/meminfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Buffers:")) {
                    buffers = parseKbValue(line);
                } else if (line.startsWith("Cached:")) {
                    cached = parseKbValue(line);
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffers + cached;
    }

    public static int getCpuUsagePercent() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String load = reader.readLine();
            reader.close();
            
            String[] toks = load.split("\\s+");
            // toks[0] is the "cpu" label, so idle is toks[4] and the seven counters are
            // toks[1..7].
            long idle1 = Long.parseLong(toks[4]);
            long cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + 
                        Long.parseLong(toks[3]) + Long.parseLong(toks[4]) + 
                        Long.parseLong(toks[5]) + Long.parseLong(toks[6]) + 
                        Long.parseLong(toks[7]);
            
            Thread.sleep(500);
            
            reader = new RandomAccessFile("/proc/stat", "r");
            load = reader.readLine();
            reader.close();
            
            toks = load.split("\\s+");
            long idle2 = Long.parseLong(toks[4]);
            long cpu2 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + 
                        Long.parseLong(toks[3]) + Long.parseLong(toks[4]) + 
                        Long.parseLong(toks[5]) + Long.parseLong(toks[6]) + 
                        Long.parseLong(toks[7]);
            
            long idleDelta = idle2 - idle1;
            long cpuDelta = cpu2 - cpu1;
            
            if (cpuDelta > 0) {
                // Example: if the total grew by 400 and idle by 100, the result is (400 - 100) ×
                // 100 / 400 = 75. The value is not clamped, and a non-positive total delta falls
                // through to return 0.
                return (int)((cpuDelta - idleDelta) * 100 / cpuDelta);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public static MemoryStats getMemoryStats() {
        MemoryStats stats = new MemoryStats();
        try {
            BufferedReader reader = new BufferedReader(
                new FileReader("/proc/meminfo"));
            String line;
            
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    stats.totalKb = parseKbValue(line);
                } else if (line.startsWith("MemFree:")) {
                    stats.freeKb = parseKbValue(line);
                } else if (line.startsWith("MemAvailable:")) {
                    stats.availableKb = parseKbValue(line);
                } else if (line.startsWith("SwapTotal:")) {
                    stats.swapTotalKb = parseKbValue(line);
                } else if (line.startsWith("SwapFree:")) {
                    stats.swapFreeKb = parseKbValue(line);
                }
            }
            reader.close();
            
            // When MemAvailable is absent or reads 0, free plus buffers plus cached stands in as
            // the available figure.
            if (stats.availableKb == 0) {
                stats.availableKb = stats.freeKb + readBuffersAndCached();
            }
            
            // usedKb subtracts only free memory, while usagePercent subtracts available memory, so
            // the two can differ. With total 4,000,000 kB, free 500,000 and available 1,000,000,
            // used is 3,500,000 kB but usage is 75%.
            stats.usedKb = stats.totalKb - stats.freeKb;
            stats.swapUsedKb = stats.swapTotalKb - stats.swapFreeKb;
            // If MemTotal was not found, total is 0 and this division throws. The catch then
            // leaves usagePercent at 0 and keeps the other parsed fields.
            stats.usagePercent = (int)((stats.totalKb - stats.availableKb) * 100 / stats.totalKb);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stats;
    }
    
    public static PingResult ping(String host, int count) {
        PingResult result = new PingResult();
        result.host = host;
        
        try {
            // Windows ping takes the packet count with -n, and other systems take it with -c.
            String cmd = isWindows()
                ? String.format("ping -n %d %s", count, host)
                : String.format("ping -c %d %s", count, host);
            
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
            String line;
            
            // Each stdout line is parsed as it arrives, and stderr is not read.
            while ((line = reader.readLine()) != null) {
                parsePingLine(line, result);
            }
            
            process.waitFor();
            // Success depends only on the received count, which the summary line can replace after
            // the per-reply counting.
            result.success = (result.packetsReceived > 0);
            
        } catch (Exception e) {
            e.printStackTrace();
            result.success = false;
            result.errorMessage = e.getMessage();
        }
        
        return result;
    }
    
    public static SystemSnapshot getSnapshot(String targetHost) {
        SystemSnapshot snapshot = new SystemSnapshot();
        snapshot.timestamp = System.currentTimeMillis();
        snapshot.cpuPercent = getCpuUsagePercent();

        snapshot.memory = getMemoryStats();
        // Four echo requests are sent, so getSnapshot takes at least the 500 ms CPU wait plus the
        // full ping run.
        snapshot.ping = ping(targetHost, 4);
        return snapshot;
    }

    /**
     * Example: "MemTotal:  3912348 kB" splits into label, number and unit, so parts[1] is 3912348.
     */
    private static long parseKbValue(String line) {
        String[] parts = line.split("\\s+");
        return Long.parseLong(parts[1]);
    }

    private static void parsePingLine(String line, PingResult result) {
        // Lower-casing first lets the English markers and patterns match regardless of how the
        // tool capitalizes them.
        line = line.toLowerCase();
        
        // Each reply line increments packetsReceived. The "time<" form covers replies shown as
        // "time<1ms", whose value 1 is then stored as the sample.
        if (line.contains("time=") || line.contains("time<")) {
            result.timestamps.add(System.currentTimeMillis());
            result.packetsReceived++;
            
            Pattern timePattern = Pattern.compile("time[=<]([0-9.]+)\\s*ms");
            Matcher m = timePattern.matcher(line);
            if (m.find()) {
                float rtt = Float.parseFloat(m.group(1));
                result.rttSamples.add(rtt);
            }
        }
        
        if (line.contains("packet loss") || line.contains("丢失")) {
            // Takes the whole part of the first percentage, e.g. 25 in "25% packet loss" or "33.3% packet loss".
            Pattern lossPattern = Pattern.compile("([0-9]+)(?:\\.[0-9]+)?%");
            Matcher m = lossPattern.matcher(line);
            if (m.find()) {
                result.packetLossPercent = Integer.parseInt(m.group(1));
            }
        }
        
        if (line.contains("packets transmitted") || line.contains("已发送")) {
            // Example: "4 packets transmitted, 3 received, 25% packet loss" sets sent to 4 and
            // received to 3, replacing the count built from reply lines.
            Pattern statsPattern = Pattern.compile("([0-9]+) packets transmitted.* ([0-9]+) (packets )?re(celved|ceived)");
            Matcher m = statsPattern.matcher(line);
            if (m.find()) {
                result.packetsSent = Integer.parseInt(m.group(1));
                result.packetsReceived = Integer.parseInt(m.group(2));
            }
        }
        
        if (line.contains("min/avg/max") || line.contains("最小/最大/平均")) {
            // Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" sets min 10.1, avg 12.3, max
            // 15.0 and mdev 1.2. Group 5 is null when only three values follow "=", and mdev then
            // stays 0.
            Pattern statsPattern = Pattern.compile("= ([0-9.]+)/([0-9.]+)/([0-9.]+)(/([0-9.]+))?");
            Matcher m = statsPattern.matcher(line);
            if (m.find()) {
                result.minRtt = Float.parseFloat(m.group(1));
                result.avgRtt = Float.parseFloat(m.group(2));
                result.maxRtt = Float.parseFloat(m.group(3));
                if (m.groupCount() >= 5 && m.group(5) != null) {
                    result.mdevRtt = Float.parseFloat(m.group(5));
                }
            }
        }
    }
    
    private static boolean isWindows() {
        // An os.name containing "win" in any case selects the Windows ping syntax.
        return System.getProperty("os.name").toLowerCase().contains("win");
    }
}
