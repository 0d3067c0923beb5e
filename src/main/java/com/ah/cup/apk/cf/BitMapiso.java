/*
 * Converts between bitmap-indexed byte messages and lists of BitMap field records. It uses a
 * config table whose rows hold the bit number, type, fixed length and length-prefix width.
 * unpackRequest skips a four-byte header, reads an 8- or 16-byte bitmap and consumes each set
 * field at a running offset. PackResponse sizes a buffer, writes a 16-byte bitmap and appends the
 * fields in list order.
 */
package com.ah.cup.apk.cf;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BitMapiso {
  public static List unpackRequest(byte[] input, int[][] config)  {
    List reslist = new ArrayList();
    // Needs at least 12 bytes: the header plus a full primary bitmap.
    checkRange(4, 8, input.length);
    byte[] temp = new byte[input.length - 4];
    System.arraycopy(input, 4, temp, 0, temp.length);
    byte[] gg = new byte[8];
    System.arraycopy(temp, 0, gg, 0, 8);

    boolean[] binStr = LoUtils.getBinaryFromByte(gg);
    // A set flag at index 1 marks a secondary bitmap, so all 16 bytes are decoded and the fields
    // start after them.
    if (binStr[1]) {
      checkRange(0, 16, temp.length);
      gg = new byte[16];
      System.arraycopy(temp, 0, gg, 0, 16);
    }
    binStr = LoUtils.getBinaryFromByte(gg);
    int y = gg.length;
    // Fields must sit in the body in ascending bit order, because y only moves forward.
    for (int j = 2; j < (binStr.length); j++) {
      if (!binStr[j])
        continue;
      int position = -1;
      int k = 0;
      for (; k < config.length; k++) {
        if (config[k][0] == j) {
          position = k;
          break;
        }
      }
      if (position < 0) {
        throw new IllegalArgumentException("No configuration for field " + j);
      }
      BitMap bitMap = new BitMap();
      bitMap.setBit(j);
      bitMap.setBittype(config[position][1]);
      bitMap.setLen(config[position][2]);
      bitMap.setVariable(config[position][3]);
      // Variable fields carry a length prefix. With width 3, type 2 reads a 2-byte BCD prefix and
      // any other type reads 3 bytes through byteToInt. The decoded count then sets how many data
      // bytes follow.
      if (config[position][3] > 0) {
        // BCD length prefixes take one byte less than the configured width
        int prefixLen = config[position][3];
        if (config[position][1] == 2) {
          prefixLen--;
        }
        checkRange(y, prefixLen, temp.length);
        byte[] bg = new byte[prefixLen];
        System.arraycopy(temp, y, bg, 0, bg.length);
        int len = 0;
        if (config[position][1] == 2) {
          len = LoUtils.bcdToint(bg);
        } else {
          len = LoUtils.byteToInt(bg);
        }
        y += bg.length;

        checkRange(y, len, temp.length);
        byte[] bg1 = new byte[len];
        System.out.println(j + "  .....");
        System.arraycopy(temp, y, bg1, 0, bg1.length);
        y += bg1.length;
        bitMap.setDat(bg1);
      } else {
        checkRange(y, config[position][2], temp.length);
        byte[] bg2 = new byte[config[position][2]];
        System.arraycopy(temp, y, bg2, 0, bg2.length);
        y += config[position][2];
        bitMap.setDat(bg2);
      }
      reslist.add(bitMap);
    }
    return reslist;
  }

  private static void checkRange(int offset, int length, int available) {
    // Compares against available - offset instead of summing offset + length, so a huge length
    // cannot overflow into a passing check. For example, offset 10, length 5 and available 12
    // throws.
    if (offset < 0 || length < 0 || length > available - offset) {
      throw new IllegalArgumentException("Field length " + length
        + " at offset " + offset + " exceeds message length " + available);
    }
  }

  public static byte[] PackResponse(List list) {
    // Starts from the 16-byte bitmap and adds each field's prefix and data size, with BCD prefixes
    // one byte shorter than the configured width, as in unpackRequest.
    int allLen = 16;
    for (int s = 0; s < list.size(); s++) {
      BitMap bitMap = (BitMap)list.get(s);
      if (bitMap.getBittype() == 2) {
        if (bitMap.getVariable() > 0) {
          allLen += bitMap.getVariable() - 1 +
            bitMap.getDat().length;
        } else {
          allLen += bitMap.getVariable() +
            bitMap.getLen();
        }
      }
      else
        allLen += bitMap.getVariable() + (bitMap.getVariable() > 0
          ? bitMap.getDat().length : bitMap.getLen());
    }

    byte[] all = new byte[allLen];

    boolean[] binStr = new boolean[129];
    binStr[1] = true;

    // y starts at 16, right after the bitmap for 128 bits.
    int y = (binStr.length - 1) / 8;
    for (int s = 0; s < list.size(); s++) {
      BitMap bitMap = (BitMap)list.get(s);
      binStr[bitMap.getBit()] = true;
      // The bitmap is recopied after every field, so the last copy holds all bits; a bit number of
      // 129 or more overflows binStr.
      byte[] temp = LoUtils.getByteFromBinary(binStr);
      System.arraycopy(temp, 0, all, 0, temp.length);
      if (bitMap.getVariable() > 0) {
        byte[] temp1 = null;
        if (bitMap.getBittype() == 2)
          temp1 = LoUtils.StrToBCDBytes(
            String.format("%0" + bitMap.getVariable() + "d", 
            new Object[] { Integer.valueOf(bitMap.getDat().length) }));
        else {
          // The length is written as zero-padded decimal of the configured width; for example,
          // width 3 and 27 data bytes give "027".
          temp1 = String.format("%0" + bitMap.getVariable() + "d", 
            new Object[] { Integer.valueOf(bitMap.getDat().length) }).getBytes();
        }

        System.arraycopy(temp1, 0, all, y, temp1.length);
        y += temp1.length;
        System.arraycopy(bitMap.getDat(), 0, all, y, bitMap.getDat().length);

        y += bitMap.getDat().length;
      } else {
        byte[] temp1 = new byte[bitMap.getLen()];
        // Fixed fields are truncated or zero-padded to the configured length.
        if (bitMap.getDat().length != bitMap.getLen()) {
          System.arraycopy(bitMap.getDat(), 0, temp1, 0,
            Math.min(bitMap.getDat().length, bitMap.getLen()));
        }
        else temp1 = bitMap.getDat();

        System.arraycopy(temp1, 0, all, y, temp1.length);
        y += temp1.length;
      }
    }
    return all;
  }
}
