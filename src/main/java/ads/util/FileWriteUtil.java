/*
 * Writes a string as UTF-8 bytes to a file in a given directory, creating the directory first if
 * it does not exist.
 */
package ads.util;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class FileWriteUtil {
    /**
     * The path is dirPath, then the separator, then fileName, so "/data/x" and "a.txt" give
     * "/data/x/a.txt". An existing file at that path is replaced, and any failure is printed
     * rather than thrown.
     */
    public static void writeToFile(String content, String dirPath, String fileName) {
        StringBuilder localPathBuilder = new StringBuilder();
        localPathBuilder.append(dirPath).append(File.separator).append(fileName);
        String localPath = localPathBuilder.toString();

        try {
            File localFile = new File(dirPath);

            // Create the directory if it is missing
            if (!localFile.exists()) {
                localFile.mkdirs();
            }

            // Write the string to the file.
            FileOutputStream fileOutputStream = new FileOutputStream(localPath);
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
