/*
 * Measures whether a host is reachable and fills a PingResult, trying InetAddress.isReachable, the
 * system ping command and an HTTP HEAD request in that order, and returns the first that succeeds.
 * The command probe passes each output line through parseLine, which lowercases it and updates one
 * shared result. Per-reply times add delays and raise received, while summary lines overwrite
 * loss, round-trip statistics and packet counts. A result starts at 100 percent loss and -1
 * delays, which later steps read as not yet set. pingAll probes hosts one after another, and
 * pingAsync runs a probe on a new thread.
 */
package ve.cli.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingUtils {
    private static final String TAG = "PingUtils";
    
    
    /**
     * Holds one probe's outcome. When success is false, errorMessage holds the reason and the
     * numeric fields may keep their defaults.
     */
    public static class PingResult {
        
        public String host;
        public boolean success;
        // packet loss in percent
        public int lossRate = 100;
        /**
         * -1 marks an unset delay; parseTimeLine relies on it to take the first reply as both min
         * and max.
         */
        public float minDelay = -1;
        public float avgDelay = -1;
        public float maxDelay = -1;
        public float mdevDelay = -1;
        /**
         * delays and timestamps grow in step, with one entry per parsed reply or single-shot
         * probe.
         */
        public List<Float> delays = new ArrayList<>();
        public List<Long> timestamps = new ArrayList<>();
        public String errorMessage;
        public int transmitted = 0;
        
        public int received = 0;
        public String output;
        
        @Override
        public String toString() {
            // Locale.CHINA fixes the number format, e.g. loss 0 with delays 10, 12.5 and 15 prints
            // "0%" and "10.00/12.50/15.00".
            if (success) {
                return String.format(Locale.CHINA, 
                    "Ping %s: 丢包:%d%% 延迟:%.2f/%.2f/%.2f ms",
                    host, lossRate, minDelay, avgDelay, maxDelay);
            } else {
                return String.format(Locale.CHINA, 
                    "Ping %s 失败: %s", host, errorMessage);
            }
        }
    }
    
    
    public interface PingCallback {
        
    }
    
    
    public static PingResult ping(String host) {
        // Uses four probes by default, which also gives the InetAddress probe a 4000 ms timeout.
        return pingHost(host, 4);
    }
    
    
    // Tries InetAddress first, then the system ping command, then an HTTP HEAD request.
    public static PingResult pingHost(String host, int count) {
        
        PingResult result = pingByInetAddress(host, count);
        if (result != null && result.success) {
            return result;
        }
        
        result = pingByProcess(host, count);
        if (result != null && result.success) {
            return result;
        }
        
        result = pingByHttp(host);
        if (result != null && result.success) {
            return result;
        }
        
        
        // Reached only when every probe failed; the earlier results' error messages are dropped in
        // favour of a single generic message.
        result = new PingResult();
        result.host = host;
        result.success = false;
        result.errorMessage = "所有Ping方法都失败";
        return result;
    }
    
    
    public static void pingAsync(final String host, final int count, final PingCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                pingHost(host, count);
            }
        }).start();
    }
    
    
    public static Map<String, PingResult> pingAll(List<String> hosts, int count) {
        // A duplicate host is probed again, and its later result replaces the earlier one in the
        // map.
        Map<String, PingResult> resultMap = new java.util.HashMap<>();
        for (String host : hosts) {
            resultMap.put(host, pingHost(host, count));
        }
        return resultMap;
    }
    
    
    private static PingResult pingByHttp(String host) {
        PingResult result = new PingResult();
        result.host = host;
        
        String url = host;
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            url = "http://" + host;
        }
        
        HttpURLConnection connection = null;
        try {
            URL urlObj = new URL(url);
            connection = (HttpURLConnection) urlObj.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("HEAD");
            
            // The measured time spans both the connect and the wait for the status line, each
            // limited to 5000 ms.
            long startTime = System.currentTimeMillis();
            int responseCode = connection.getResponseCode();
            long endTime = System.currentTimeMillis();
            
            // A 2xx or 3xx status counts as one packet sent and received. Any other code,
            // including -1, fails with that code in errorMessage.
            if (responseCode >= 200 && responseCode < 400) {
                result.success = true;
                result.lossRate = 0;
                result.transmitted = 1;
                result.received = 1;
                float delay = endTime - startTime;
                result.avgDelay = delay;
                result.minDelay = delay;
                result.maxDelay = delay;
                result.delays.add(delay);
                result.timestamps.add(startTime);
            } else {
                result.success = false;
                result.errorMessage = "HTTP响应码: " + responseCode;
            }
        } catch (Exception e) {
            result.success = false;
            result.errorMessage = "HTTP请求异常: " + e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        
        return result;
    }
    
    
    private static PingResult pingByInetAddress(String host, int count) {
        PingResult result = new PingResult();
        result.host = host;
        
        try {
            // Name resolution happens before the timer starts, so DNS time is not part of the
            // delay.
            InetAddress address = InetAddress.getByName(host);
            long startTime = System.currentTimeMillis();
            // The probe waits up to count seconds, e.g. count 4 gives 4000 ms. Success records one
            // packet regardless of count.
            boolean reachable = address.isReachable(count * 1000);
            long endTime = System.currentTimeMillis();
            
            if (reachable) {
                result.success = true;
                result.lossRate = 0;
                result.transmitted = 1;
                result.received = 1;
                float delay = endTime - startTime;
                result.avgDelay = delay;
                result.minDelay = delay;
                result.maxDelay = delay;
                result.delays.add(delay);
                result.timestamps.add(startTime);
            } else {
                result.success = false;
                result.errorMessage = "InetAddress.isReachable() 返回false";
            }
        } catch (Exception e) {
            result.success = false;
            result.errorMessage = "InetAddress异常: " + e.getMessage();
        }
        
        return result;
    }
    
    
    private static PingResult pingByProcess(String host, int count) {
        PingResult result = new PingResult();
        result.host = host;
        
        Process process = null;
        BufferedReader reader = null;
        
        try {
            
            String[] command = buildPingCommand(host, count);
            
            
            process = Runtime.getRuntime().exec(command);
            // Standard output is read to the end before standard error. Each line is parsed as it
            // arrives, so the counts build up during the run.
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            
            String line;
            StringBuilder output = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                output.append(line).append("\n");
                parseLine(line, result);
            }
            
            
            BufferedReader errorReader = new BufferedReader(
                new InputStreamReader(process.getErrorStream()));
            StringBuilder errorOutput = new StringBuilder();
            while ((line = errorReader.readLine()) != null) {
                errorOutput.append(line).append("\n");
            }
            
            
            // waitFor comes after both streams are drained, so the exit code is read once the
            // process has finished writing.
            int exitCode = process.waitFor();
            result.output = output.toString();
            
            
            // a non-zero exit code still counts as success when replies were received
            if (exitCode == 0 || result.received > 0) {
                result.success = true;
                
                // If no summary line set a loss rate but replies were parsed, the default of 100
                // drops to 0. For example, exit code 1 with two parsed replies still gives success
                // with 0 percent loss.
                if (result.lossRate == 100 && result.received > 0) {
                    result.lossRate = 0;
                }
            } else {
                result.success = false;
                result.errorMessage = "Ping命令执行失败，退出码: " + exitCode + 
                          ", 错误: " + errorOutput.toString();
            }
            
        } catch (Exception e) {
            result.success = false;
            result.errorMessage = "Ping进程异常: " + e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    
                }
            }
            if (process != null) {
                // destroy sits in finally so that a ping still running after an exception is
                // ended.
                process.destroy();
            }
        }
        
        return result;
    }
    
    
    // Picks the count option the local ping supports (-c on Unix, -n on Windows).
    private static String[] buildPingCommand(String host, int count) {
        
        // Each check runs a one-packet ping to loopback, so choosing the syntax can start up to
        // two extra processes per call.
        if (canRunCommand("ping -c 1 127.0.0.1")) {
            
            return new String[]{"ping", "-c", String.valueOf(count), host};
        } else if (canRunCommand("ping -n 1 127.0.0.1")) {
            
            return new String[]{"ping", "-n", String.valueOf(count), host};
        } else {
            
            // When neither syntax is accepted, no count option is passed and the command's own
            // default applies.
            return new String[]{"ping", host};
        }
    }
    
    
    private static boolean canRunCommand(String command) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            int exitCode = process.waitFor();
            process.destroy();
            // Exit code 1 is accepted alongside 0, so only a failure to start or some other exit
            // code rules a syntax out. exec on a single string splits it on whitespace.
            return exitCode == 0 || exitCode == 1;
        } catch (Exception e) {
            return false;
        }
    }
    
    
    
    private static void parseLine(String line, PingResult result) {
        
        // Lowercasing first lets every pattern below be written in lower case, e.g. "Time=12 ms"
        // still matches "time=".
        line = line.toLowerCase();
        
        
        // Lines are not classified first, so every line goes through both the per-reply and the
        // summary parsers. A line matching neither leaves the result unchanged.
        parseTimeLine(line, result);
        
        
        parseAllStats(line, result);
        
        
    }
    
    
    private static void parseTimeLine(String line, PingResult result) {
        
        // The first pattern that matches supplies the delay and ends the loop. For example,
        // "icmp_seq=1 ttl=64 time=12.3 ms" gives 12.3, and "time<1ms" gives 1.
        String[] patterns = {
            "time=([0-9.]+)\\s*ms",           
            "time<([0-9.]+)\\s*ms",           
            "time=([0-9.]+)\\s*毫秒",          
            "=[0-9]+\\s*bytes from.*time=([0-9.]+)\\s*ms",  
            "rtt=([0-9.]+)\\s*ms"             
        };
        
        for (String patternStr : patterns) {
            Pattern pattern = Pattern.compile(patternStr);
            Matcher matcher = pattern.matcher(line);
            
            if (matcher.find()) {
                try {
                    float delay = Float.parseFloat(matcher.group(1));
                    result.delays.add(delay);
                    result.timestamps.add(System.currentTimeMillis());
                    // Each matched reply adds to received, which parseUnixStats overwrites if a
                    // summary line reports the count. avgDelay is not set here; only the summary
                    // line sets it.
                    result.received++;
                    
                    
                    if (result.minDelay < 0 || delay < result.minDelay) {
                        result.minDelay = delay;
                    }
                    if (result.maxDelay < 0 || delay > result.maxDelay) {
                        result.maxDelay = delay;
                    }
                } catch (NumberFormatException e) {
                    
                }
                break;
            }
        }
        
        
        // A timeout line counts as one more transmitted packet without a reply. A summary line,
        // when present, overwrites this count.
        if (line.contains("request timeout") || line.contains("timeout") || 
            line.contains("请求超时") || line.contains("超时")) {
            result.transmitted++;
        }
    }
    
    
    private static void parseRttStats(String line, PingResult result) {
        
        // The first matching pattern sets min, avg and max. For example, "rtt min/avg/max/mdev =
        // 10.1/12.3/15.0/1.2 ms" gives 10.1, 12.3 and 15.0, with mdev 1.2.
        String[] patterns = {
            "= ([0-9.]+)/([0-9.]+)/([0-9.]+)/([0-9.]+)\\s*ms",  
            "= ([0-9.]+)/([0-9.]+)/([0-9.]+)\\s*ms",           
            "min/avg/max = ([0-9.]+)/([0-9.]+)/([0-9.]+)"     
        };
        
        for (String patternStr : patterns) {
            Pattern pattern = Pattern.compile(patternStr);
            Matcher matcher = pattern.matcher(line);
            
            if (matcher.find()) {
                try {
                    result.minDelay = Float.parseFloat(matcher.group(1));    
                    result.avgDelay = Float.parseFloat(matcher.group(2));    
                    result.maxDelay = Float.parseFloat(matcher.group(3));    
                    // groupCount is the number of groups in the pattern, not in the matched text,
                    // so only the first pattern sets mdevDelay.
                    if (matcher.groupCount() >= 4) {
                        result.mdevDelay = Float.parseFloat(matcher.group(4)); 
                    }
                } catch (NumberFormatException e) {
                    
                }
                break;
            }
        }
    }
    
    
    /**
     * Only the whole-number part of the percent is read. For example, "25% packet loss" gives 25.
     */
    private static void parseLossRate(String line, PingResult result) {
        
        // Patterns are tried in order until one matches. The later ones catch wording where the
        // percent follows the phrase instead of preceding it.
        String[] patterns = {
            "([0-9]+)(?:\\.[0-9]+)?% packet loss",           
            "([0-9]+)(?:\\.[0-9]+)?% 丢包",                  
            "([0-9]+)(?:\\.[0-9]+)?% loss",                 
            "packet loss[^0-9]*([0-9]+)(?:\\.[0-9]+)?%",    
            "丢失率[^0-9]*([0-9]+)(?:\\.[0-9]+)?%"           
        };
        
        for (String patternStr : patterns) {
            Pattern pattern = Pattern.compile(patternStr);
            Matcher matcher = pattern.matcher(line);
            
            if (matcher.find()) {
                try {
                    result.lossRate = Integer.parseInt(matcher.group(1));
                } catch (NumberFormatException e) {
                    
                }
                break;
            }
        }
    }
    
    
    private static void parseUnixStats(String line, PingResult result) {
        
        // For "4 packets transmitted, 3 received, 25% packet loss", this sets transmitted to 4 and
        // received to 3. The greedy ".*" backs off to the last number before the received word.
        Pattern pattern = Pattern.compile("([0-9]+) packets transmitted.* ([0-9]+) (packets )?re(celved|ceived)");
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            try {
                result.transmitted = Integer.parseInt(matcher.group(1));    
                result.received = Integer.parseInt(matcher.group(2));    
            } catch (NumberFormatException e) {
                
            }
        }
    }
    
    
    private static void parseAllStats(String output, PingResult result) {
        
        // Each parser looks for its own wording and writes its own fields, so the call order does
        // not change the result.
        parseLossRate(output, result);
        
        
        parseRttStats(output, result);
        
        
        parseUnixStats(output, result);
    }
}
