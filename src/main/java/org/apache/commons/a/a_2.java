/*
 * Stream helpers: a(InputStream) reads a stream to its end in 4096-byte chunks into the
 * block-based byte stream and returns all the bytes as one array; b holds the system line
 * separator.
 */
package org.apache.commons.a;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>
 * Stream 工具类
 * </p>
 */
public final class a_2
{
    /** 常量。文件分隔符 */
    public static final char a = File.separatorChar;

    /** 常量。行分隔符 */
    public static final String b;


    /**
     * 读取输入流到byte数组中
     * @param input
     * @return
     * @throws IOException
     */
    public static byte[] a(InputStream input) throws IOException
    {
        org.apache.commons.a.a.a_2 output =
            new org.apache.commons.a.a.a_2();
        byte[] buffer = new byte[4096];
        while (true)
        {
            int bytesRead = input.read(buffer);
            // read returns -1 only at end of stream, and the input is left open for the caller to
            // close.
            if (-1 == bytesRead)
            {
                break;
            }
            output.write(buffer, 0, bytesRead);
        }
        return output.a();
    }

    static
    {
        // 取得系统的行分隔符
        StringWriter buf = new StringWriter(4);
        // println on an empty StringWriter writes only the line separator, which becomes b.
        PrintWriter out = new PrintWriter(buf);
        out.println();
        b = buf.toString();
    }
}
