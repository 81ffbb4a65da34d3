/*
 * Reads Linux /proc files to report CPU details and load. Load comes from two readings of the tick
 * counters in /proc/stat taken 500 ms apart. The busy share is the growth of all seven counters
 * minus the growth of idle, divided by the growth of all seven. getCpuUsage applies this to the
 * aggregate first line, and getPerCoreUsage applies it to each numbered core line through
 * readCoreStats and buildCoreUsage. getCpuUsageFromTop tries the top command first and falls back
 * to getCpuUsage. The sampling methods block for the wait and return 0 or an empty list when
 * reading fails.
 */
package ve.cli.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuUtils {
    private static final String TAG = "CpuUtils";
    
    private static long lastTotalTicks = 0;
    private static long lastBusyTicks = 0;
    
    public static class CoreUsage {
        public int index;
        public long userTime;
        public long niceTime;
        public long systemTime;
        public long idleTime;
        public long iowaitTime;
        public long irqTime;
        public long softirqTime;
        public long totalTime;
        public int usagePercent;
        
        @Override
        public String toString() {
            return "Core" + index + ": " + usagePercent + "%";
        }
    }
    
    public static String getCpuInfo() {
        StringBuilder sb = new StringBuilder();
        
        try {
            // The core count is appended before the file is opened, so if /proc/cpuinfo cannot be
            // read the result still holds that one line.
            int cores = Runtime.getRuntime().availableProcessors();
            sb.append("核心数: ").append(cores).append("\n");
            
            BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = br.readLine()) != null) {
                // Only lines starting with these four labels are copied, and the prefix match is
                // case-sensitive.
                if (line.startsWith("Processor") || line.startsWith("model name") || 
                    line.startsWith("Hardware") || line.startsWith("CPU architecture")) {
                    sb.append(line).append("\n");
                }
            }
            br.close();
        } catch (Exception e) {
            // ignore
        }
        
        return sb.toString();
    }
    
    public static int getCpuUsage() {
        int usage = 0;
        
        try {
            long[] stats1 = readTotalStats();
            // Both readings are cumulative tick totals since boot, so only their difference over
            // this 500 ms window reflects current load.
            Thread.sleep(500);
            long[] stats2 = readTotalStats();
            
            if (stats1 != null && stats2 != null) {
                // columns: user, nice, system, idle, iowait, irq, softirq
                long idle1 = stats1[3];
                long total1 = stats1[0] + stats1[1] + stats1[2] + stats1[3] + stats1[4] + stats1[5] + stats1[6];
                
                long idle2 = stats2[3];
                long total2 = stats2[0] + stats2[1] + stats2[2] + stats2[3] + stats2[4] + stats2[5] + stats2[6];
                
                long idleDelta = idle2 - idle1;
                long totalDelta = total2 - total1;
                
                if (totalDelta > 0) {
                    // Example: if the seven counters grew by 200 ticks in total and idle grew by
                    // 50, usage is (200 - 50) × 100 / 200 = 75. Iowait counts as busy because only
                    // index 3 is subtracted. A zero or negative total delta leaves usage at 0.
                    usage = (int)((totalDelta - idleDelta) * 100 / totalDelta);
                    usage = Math.max(0, Math.min(100, usage));
                }
            }
        } catch (Exception e) {
            // ignore
        }
        
        return usage;
    }
    
    public static int getCpuUsageFromTop() {
        try {
            // The command runs through sh so the pipe works. The first output line containing
            // "CPU" is read, and its first number followed by % is truncated to an int, so "12.7%"
            // gives 12.
            Process process = Runtime.getRuntime().exec(new String[] {"sh", "-c", "top -n 1 -d 0.5 | grep CPU"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            
            if (line != null && line.contains("%")) {
                Pattern pattern = Pattern.compile("([0-9.]+)%");
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    String usageStr = matcher.group(1);
                    return (int) Float.parseFloat(usageStr);
                }
            }
            
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            // ignore
        }
        
        // Reached when top prints no matching line, the line has no percentage, or the command
        // throws. The /proc/stat method then adds its own 500 ms wait.
        return getCpuUsage();
    }
    
    public static List<CoreUsage> getPerCoreUsage() {
        List<CoreUsage> coreUsages = new ArrayList<>();
        
        try {
            Map<Integer, long[]> stats1 = readCoreStats();
            Thread.sleep(500);
            Map<Integer, long[]> stats2 = readCoreStats();
            
            if (stats1 != null && stats2 != null) {
                // Only cores found in both readings are reported, and a core that appears in just
                // one of them is skipped.
                for (Map.Entry<Integer, long[]> entry : stats2.entrySet()) {
                    int coreIndex = entry.getKey();
                    long[] current = entry.getValue();
                    long[] previous = stats1.get(coreIndex);
                    
                    if (previous != null) {
                        CoreUsage usage = buildCoreUsage(coreIndex, previous, current);
                        if (usage != null) {
                            coreUsages.add(usage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        
        // The readings come from a HashMap with no defined iteration order, so the list is sorted
        // by core index before it is returned.
        Collections.sort(coreUsages, new Comparator<CoreUsage>() {
            @Override
            public int compare(CoreUsage o1, CoreUsage o2) {
                return Integer.compare(o1.index, o2.index);
            }
        });
        
        return coreUsages;
    }
    
    /**
     * Turns two raw counter arrays into per-interval deltas and a percentage. Any exception yields
     * null, which getPerCoreUsage drops. If the total delta is not positive, usagePercent stays 0.
     */
    private static CoreUsage buildCoreUsage(int index, long[] prev, long[] current) {
        try {
            CoreUsage usage = new CoreUsage();
            usage.index = index;
            
            usage.userTime = current[0] - prev[0];
            usage.niceTime = current[1] - prev[1];
            usage.systemTime = current[2] - prev[2];
            usage.idleTime = current[3] - prev[3];
            usage.iowaitTime = current[4] - prev[4];
            usage.irqTime = current[5] - prev[5];
            usage.softirqTime = current[6] - prev[6];
            
            usage.totalTime = usage.userTime + usage.niceTime + usage.systemTime + 
                             usage.idleTime + usage.iowaitTime + usage.irqTime + usage.softirqTime;
            
            if (usage.totalTime > 0) {
                long busyTime = usage.totalTime - usage.idleTime;
                usage.usagePercent = (int)(busyTime * 100 / usage.totalTime);
                usage.usagePercent = Math.max(0, Math.min(100, usage.usagePercent));
            }
            
            return usage;
        } catch (Exception e) {
            return null;
        }
    }
    
    private static Map<Integer, long[]> readCoreStats() throws IOException {
        Map<Integer, long[]> stats = new HashMap<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/stat"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Matches "cpu0", "cpu1" and so on, but not the aggregate line, whose label is
                // "cpu" followed by a space.
                if (line.startsWith("cpu") && !line.startsWith("cpu ")) {
                    String[] parts = line.split("\\s+");
                    // parts[0] is the label and parts[1..7] are user, nice, system, idle, iowait,
                    // irq and softirq, and shorter lines are skipped. Example: "cpu2 100 0 50 800
                    // 10 0 5" stores index 2 with {100, 0, 50, 800, 10, 0, 5}.
                    if (parts.length >= 8) {
                        // substring(3) removes the "cpu" prefix and leaves the core number.
                        int coreIndex = Integer.parseInt(parts[0].substring(3));
                        long[] times = new long[7];
                        for (int i = 1; i < 8; i++) {
                            times[i - 1] = Long.parseLong(parts[i]);
                        }
                        stats.put(coreIndex, times);
                    }
                }
            }
        } finally {
            if (reader != null) {
                try { reader.close(); } catch (IOException e) {}
            }
        }
        return stats;
    }
    
    private static long[] readTotalStats() throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/stat"));
            // Only the first line is read, which is the aggregate "cpu" line in /proc/stat. The
            // \s+ split absorbs the run of spaces after its label.
            String line = reader.readLine();
            if (line != null && line.startsWith("cpu")) {
                String[] parts = line.split("\\s+");
                if (parts.length >= 8) {
                    long[] times = new long[7];
                    for (int i = 1; i < 8; i++) {
                        times[i - 1] = Long.parseLong(parts[i]);
                    }
                    return times;
                }
            }
        } finally {
            if (reader != null) {
                try { reader.close(); } catch (IOException e) {}
            }
        }
        // null marks an unreadable or short first line, and getCpuUsage then returns 0.
        return null;
    }
}
