/*
 * Reads, writes and deletes text files in the app's private internal storage through the Context
 * given at construction, using UTF-8. FileSave replaces a file's whole content, FileRead and
 * SdFileRead return the content with line breaks removed, and fileExists checks the files
 * directory that FileSave writes into.
 */
package com.lanvabex.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileService {
    /**
     * Every method goes through this context, so it must be non-null.
     */
    Context context;

    public FileService(Context context) {
        this.context = context;
    }

    // 文件存储
    public void FileSave(String fileName, String filecontent) throws IOException {
        // MODE_PRIVATE replaces any existing content rather than appending.
        FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");

            outputStreamWriter.write(filecontent);
            // Closing the writer flushes its encoder buffer before the underlying stream is closed
            // in the finally block.
            outputStreamWriter.close();
        } finally {
            fileOutputStream.close();
        }

    }

    // 文件读取
    public String FileRead(String fileName) throws Exception {
        // A missing file makes openFileInput throw FileNotFoundException to the caller.
        FileInputStream fileInputStream = context.openFileInput(fileName);
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "utf-8");

            BufferedReader bufferReader = new BufferedReader(inputStreamReader);

            String line = "";
            StringBuffer stringBuffer = new StringBuffer();
            // readLine strips line terminators, so lines are joined without separators: "a\nb"
            // comes back as "ab".
            while (bufferReader.ready()) {
                line = bufferReader.readLine();
                stringBuffer.append(line);
            }
            bufferReader.close();
            inputStreamReader.close();
            return stringBuffer.toString();
        } finally {
            fileInputStream.close();
        }
    }

    // 删除文件
    public void FileDelete(String filename) {
        // The result of deleteFile is discarded here; deleteFile below returns it.
        context.deleteFile(filename);
    }

    // 删除文件
    public boolean deleteFile(String filename) {
        return context.deleteFile(filename);
    }

    // 从应用私有目录读数据
    public String SdFileRead(String fileName) throws IOException {
        // Reads the same internal directory as FileRead and behaves the same, but declares only
        // IOException.
        FileInputStream fileInputStream = context.openFileInput(fileName);
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "utf-8");
            BufferedReader bufferReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuffer stringBuffer = new StringBuffer();
            while (bufferReader.ready()) {
                line = bufferReader.readLine();
                stringBuffer.append(line);
            }
            bufferReader.close();
            inputStreamReader.close();
            return stringBuffer.toString();
        } finally {
            fileInputStream.close();
        }
    }

    public boolean fileExists(String fileName) {

        try {
            // Any exception from this read is only logged and does not affect the result.
            FileRead(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result depends only on whether fileName exists under getFilesDir(), where FileSave writes.
        File file = context.getFilesDir();
        File filesFile = new File(file, fileName);
        return filesFile.exists();
    }
}
