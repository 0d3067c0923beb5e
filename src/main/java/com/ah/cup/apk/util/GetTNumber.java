/*
 * Saves a string to one of two private files in the app's internal storage, named by ZDH and
 * CARDNO, and reads it back. Each write removes spaces and newlines and replaces what the file
 * held before. Each read returns the whole file as text. Errors are printed and swallowed, so
 * reading a missing file gives an empty string.
 */
package com.ah.cup.apk.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

/***
 * 终端号、卡号 文件 读写操作
 */
public class GetTNumber{
	/**
	 * 终端号文件名
	 */
	final String ZDH = "zdh.bin";
	
	final String CARDNO = "checkCard.bin";
	/**
	 * 写 cardNO 到文件当中
	 */
	public void writeCardNo(Context context,String str){
		try {
			// MODE_PRIVATE overwrites any earlier content rather than appending.
			str = str.replace(" ", "").replace("\n", "");
			FileOutputStream fout = context.openFileOutput(CARDNO, Context.MODE_PRIVATE);
			PrintStream print = new PrintStream(fout);
			print.print(str.trim());
			print.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public String readCardNo(Context context){
		StringBuilder builder = new StringBuilder("");
		
		try {
			FileInputStream fin = context.openFileInput(CARDNO);
			
			byte [] by = new byte [1024];
			
			int c = 0;
			
			// Each chunk of up to 1024 bytes is decoded on its own in the default charset.
			while((c = fin.read(by)) > 0){
				builder.append(new String(by,0, c));
			}
			fin.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();	
	}
	
	
	public void writeZdh(Context context,String str){
		try {
			str = str.replace(" ", "").replace("\n", "");
			FileOutputStream fout = context.openFileOutput(ZDH, Context.MODE_PRIVATE);
			PrintStream print = new PrintStream(fout);
			print.print(str.trim());
			print.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 读取终端号文件内容 返回 String
	 */
	public String readZdh(Context context){
		StringBuilder builder = new StringBuilder("");
		
		try {
			FileInputStream fin = context.openFileInput(ZDH);
			
			byte [] by = new byte [1024];
			
			int c = 0;
			
			while((c = fin.read(by)) > 0){
				builder.append(new String(by,0, c));
			}
			fin.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();	
	}
}
