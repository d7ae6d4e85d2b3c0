/*
 * In-memory OutputStream that keeps bytes in a list of blocks, so growing never copies data
 * already written. Writes fill the current block e. When e is full, b(int) appends a larger block
 * and advances d, the combined length of the earlier blocks, so between calls f - d is the write
 * position inside e. a() joins the first f bytes of all blocks into one new array, and toString
 * decodes that array.
 */
package org.apache.commons.a.a;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class a_2
    extends OutputStream
{
    /** 常量。空byte数组对象 */
    private static final byte[] a = new byte[0];;

    /** 成员。数据块列表 */
    private List b = null;

    /** 成员。bytes的计数 */
    private int f = 0;

    /** 成员。已填充了数据的数据块的总长度 */
    private int d = 0;

    /** 成员。当前数据块的索引 */
    private int c = 0;

    /** 成员。当前数据块 */
    private byte[] e;

    /**
     * 取得数据块列表中的指定data块
     * 
     * @param index
     *            data块列表的索引
     * @return 指定的data块
     */
    private byte[] a(int index)
    {
        return (byte[])this.b.get(index);
    }

    /**
     * 取得指定长度的空间，用于向data块里进行数据写入
     * 
     * @param newcount
     *            指定长度
     */
    private void b(int newcount)
    {
        // Called from the constructor before any block exists, and otherwise only when e is full.
        // A new block is at least twice the size of e and at least newcount minus d, so one call
        // leaves room for the rest of a write: after a full 1024-byte block, b(1025) adds a
        // 2048-byte block and d becomes 1024.
        int newBufferSize;
        if (this.c < this.b.size() - 1)
        {
            // 足够的空间供给
            this.d += this.e.length;
            this.c++;
            this.e = this.a(this.c);
        }
        else if (null == this.e)
        {
            // 创建第一个data块
            newBufferSize = newcount;
            // 已填充长度为0
            this.d = 0;
            this.c++;
            this.e = new byte[newBufferSize];
            this.b.add(this.e);
        }
        else
        {
            // 新建data块
            newBufferSize = Math.max(this.e.length << 1, newcount - this.d);
            this.d += this.e.length;
            this.c++;
            this.e = new byte[newBufferSize];
            this.b.add(this.e);
        }
    }

    /**
     * 将流中的所有写入数据转换为byte数组
     * 
     * @return 流中的所有写入数据的byte数组
     */
    public synchronized byte[] a()
    {
        byte[] newbuf = null;
        if (0 != this.f)
        {
            int remaining = this.f;
            int pos = 0;
            newbuf = new byte[remaining];
            for (int i = 0; i < this.b.size(); i++)
            {
                byte[] buf = this.a(i);
                // The last block is often only partly filled, so at most the remaining count is
                // copied: with f = 3000 and blocks of 1024 and 3000, this copies 1024 bytes and
                // then 1976.
                int c = Math.min(buf.length, remaining);
                System.arraycopy(buf, 0, newbuf, pos, c);
                pos += c;
                remaining -= c;
                if (0 == remaining)
                {
                    break;
                }
            }
        }
        else
        {
            newbuf = a;
        }
        return newbuf;
    }

    /**
     * 构造函数
     */
    public a_2()
    {
        super();
        this.b = new ArrayList();
        this.b(1024);
    }

    /**
     * 关闭输出流
     */
    public void close()
    {
    }

    /**
     * 将流中的所有写入数据转换为 String
     */
    public String toString()
    {
        // Bytes are decoded with the platform default charset.
        return new String(this.a());
    }

    /**
     * 将指定的byte写入输出流
     * 
     * @param b
     *            数据
     */
    public synchronized void write(int b)
    {
        int inBufferPos = this.f - this.d;
        if (inBufferPos == this.e.length)
        {
            this.b(this.f + 1);
            inBufferPos = 0;
        }
        this.e[inBufferPos] = (byte)b;
        this.f++;
    }

    /**
     * 将指定的byte数组写入输出流
     * 
     * @param b
     *            数据
     * @param off
     *            开始位置
     * @param len
     *            长度
     */
    public void write(byte[] b, int off, int len)
    {
        // The off + len < 0 test catches int overflow that would otherwise pass the other bounds
        // checks.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0))
        {
            throw new IndexOutOfBoundsException();
        }
        else if (0 == len)
        {
            return;
        }
        synchronized (this)
        {
            int newcount = this.f + len;
            int remaining = len;
            int inBufferPos = this.f - this.d;
            while (remaining > 0)
            {
                int part = Math.min(remaining, this.e.length - inBufferPos);
                // off + len - remaining is the next unread source byte: with off 0 and len 3000,
                // once 1024 bytes have filled the first block, copying resumes at source index
                // 1024.
                System.arraycopy(b, off + len - remaining, this.e, inBufferPos, part);
                remaining -= part;
                if (remaining > 0)
                {
                    this.b(newcount);
                    inBufferPos = 0;
                }
            }
            this.f = newcount;
        }
    }

}
