/*
 * Stores short strings, each in its own file in the app's private storage, and keeps a serial
 * number made of a day and a counter. Every writer strips spaces and newlines, trims, and
 * overwrites its file. Every reader returns the file's whole text, or an empty string when the
 * file is missing or reading fails. The serial number lives in FILE_NAME as "day,count": updateLsh
 * reads it, compares the stored day with today through getDaySub, and writes it back with the
 * count raised by one. siptLsh pulls the count out of such a string.
 */
package com.ah.cup.apk.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SerialNumberUtil {
	/**
	 * Names of files in the app's private storage; FILE_NAME holds the "day,count" record used by
	 * read, write and updateLsh.
	 */
	final String FILE_NAME="lsh.bin";
	final String ZDH="zdh.bin";
	final String ZDH_QX="zdh_qx.bin";
	final String XLH="xlh";
	final String JQM="jqm";
	final String VERSON="verson";
	final String MINKEY="minkey";
	final String TOKEN="token";
	final String SHH="shh";
	final String BANKNO="bankno";
	//写合作行
	public void writeBANKNO(Context context,String bankno){
		// Any exception is caught and printed, including the NullPointerException from a null
		// argument and any I/O failure, so the caller gets no signal that nothing was written.
		try {
			// Spaces and newlines are removed anywhere in the value, then trim drops other leading
			// or trailing control characters such as a carriage return; for example " 12 34\n" is
			// stored as "1234".
			bankno = bankno.replace(" ", "");
			bankno = bankno.replace("\n", "");
			// MODE_PRIVATE replaces any earlier content, so the file holds only the latest value.
			FileOutputStream fis =context.openFileOutput(BANKNO, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(bankno.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读合作行
	public String readBANKNO(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		// A missing file makes openFileInput throw, which is caught, so the result is an empty
		// string; callers cannot tell a missing file from an empty one.
		try {
			FileInputStream fis = context.openFileInput(BANKNO);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			// Reads 1024-byte chunks until read returns -1 at end of file; each chunk is decoded
			// with the platform default charset and appended.
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	//写商户号
	public void writeSHH(Context context,String shh){
		try {
			// Same stripping and overwrite rules as writeBANKNO, applied to the SHH file.
			shh = shh.replace(" ", "");
			shh = shh.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(SHH, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(shh.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读商户号
	public String readSHH(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			// Same reading rules as readBANKNO; an empty result means the SHH file is absent,
			// empty or unreadable.
			FileInputStream fis = context.openFileInput(SHH);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	//写token
	public void writeTOKEN(Context context,String token){
		try {
			// Same stripping and overwrite rules as writeBANKNO, applied to the TOKEN file.
			token = token.replace(" ", "");
			token = token.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(TOKEN, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(token.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读token
	public String readTOKEN(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			FileInputStream fis = context.openFileInput(TOKEN);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	//minkey写入
	public void writeMinKeyMsg(Context context,String minkey){
		try {
			// Same rules as writeBANKNO, applied to the MINKEY file.
			minkey = minkey.replace(" ", "");
			minkey = minkey.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(MINKEY, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(minkey.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//minkey读取
	public String readMinKeyMsg(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			FileInputStream fis = context.openFileInput(MINKEY);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	//写verson
	public void writeVERSON(Context context,String verson){
		try {
			// Same rules as writeBANKNO, applied to the VERSON file.
			verson = verson.replace(" ", "");
			verson = verson.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(VERSON, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(verson.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读verson
	public String readVERSON(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			FileInputStream fis = context.openFileInput(VERSON);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	//写JQM
	public void writeJQM(Context context,String id){
		try {
			id = id.replace(" ", "");
			id = id.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(JQM, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(id.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读JQM
	public String readJQM(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			// Same reading rules as readBANKNO, for the JQM file.
			FileInputStream fis = context.openFileInput(JQM);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	//写XLH
	public void writeXLH(Context context,String id){
		try {
			id = id.replace(" ", "");
			id = id.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(XLH, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(id.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//读XLH
	public String readXLH(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			// Same reading rules as readBANKNO, for the XLH file.
			FileInputStream fis = context.openFileInput(XLH);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	
	//写终端号通用
	public void writeZlZdh(Context context,String id,String filezdhName){
		try {
			id = id.replace(" ", "");
			id = id.replace("\n", "");
			// The file name comes from the caller, so the same name must be passed to readZlZdh to
			// get the value back.
			FileOutputStream fis =context.openFileOutput(filezdhName, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(id.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//读终端号通用
	public String readZlZdh(Context context,String filezdhName){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			// Reads whichever file the caller names, with the same empty-string result on failure
			// as the fixed-name readers.
			FileInputStream fis = context.openFileInput(filezdhName);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	
	
	
	//写终端号
	public void writeZdh(Context context,String id){
		try {
			id = id.replace(" ", "");
			id = id.replace("\n", "");
			FileOutputStream fis =context.openFileOutput(ZDH, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(id.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	//读终端号
	public String readZdh(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			FileInputStream fis = context.openFileInput(ZDH);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	
	//写终端号
	public void writeQxZdh(Context context,String id){
		try {
			id = id.replace(" ", "");
			id = id.replace("\n", "");
			// ZDH and ZDH_QX are separate files, so writeZdh and writeQxZdh never overwrite each
			// other's value.
			FileOutputStream fis =context.openFileOutput(ZDH_QX, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(id.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//读终端号
	public String readQxZdh(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			FileInputStream fis = context.openFileInput(ZDH_QX);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	
	//写流水号
	public void write(Context context,String lsh){
		try {
			lsh = lsh.replace(" ", "");
			lsh = lsh.replace("\n", "");
			// Overwrites the serial record; the "day,count" strings that updateLsh passes contain
			// nothing for the stripping to remove.
			FileOutputStream fis =context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
			PrintStream ps = new PrintStream(fis);
			ps.print(lsh.trim());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//截取流水号
	public String siptLsh(String str){
		StringBuffer sb = new StringBuffer();
		// Returns only the second comma-separated field, or an empty string when there is no
		// comma; both "d,7" and "d,7,x" give "7".
		String[] ar=str.split(",");
		for(int i=0;i<ar.length;i++){
			if(i==1){
				sb.append(ar[1]);
			}
		}
		return sb.toString();
	}
	
	public String read(Context context){
		String res = "";
		StringBuilder sb = new StringBuilder(res);
		try {
			// Same reading rules as readBANKNO; updateLsh treats the empty result as no serial
			// stored yet.
			FileInputStream fis = context.openFileInput(FILE_NAME);
			byte[]  buffer = new byte[1024];
			int hasRead = 0;
			while ((hasRead = fis.read(buffer)) > 0) {
				sb.append(new String(buffer, 0, hasRead));
			}
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	//更新流水号（格式：日期,序号）
	public void updateLsh(Context context){
		String lsh = read(context);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateNowStr = sdf.format(new Date());
		String oldDay="";
		String liu="";
		// A non-empty stored value must contain a comma, otherwise a[1] throws and, with no catch
		// here, the exception reaches the caller.
		if(lsh!=null && !"".equals(lsh)){
			String[] a=lsh.split(",");
			// Every pass assigns the same two fields, so the result is the first two parts of the
			// stored string.
			for(int i=0;i<a.length;i++){
				oldDay=a[0];
				liu=a[1];
			}
		}else{
			// With nothing stored, oldDay stays empty and the count starts from 01, so the first
			// value written is today's date with count 2.
			liu="01";
		}
		// Days from the stored day to today; an empty or unparseable stored day gives 0.
		long num = getDaySub(dateNowStr, oldDay);
		// A stored day that is today or later keeps its date: a stored "d,5" becomes "d,6".
		if(num<1){
			if(oldDay!=null && !"".equals(oldDay)){
				// Integer.parseInt throws NumberFormatException, uncaught here, if the stored
				// count is not a number.
				write(context, oldDay+","+(Integer.parseInt(liu.replace("\n", ""))+1));
			}else{
				write(context,dateNowStr+","+(Integer.parseInt(liu.replace("\n", ""))+1));
			}
		}else{
			// On a later day the date moves to today but the count continues from the stored one,
			// so "earlier,5" becomes "today,6".
			write(context,dateNowStr+","+(Integer.parseInt(liu.replace("\n", ""))+1));
		}
	}
	
	public static long getDaySub(String beginDateStr,String endDateStr){
		long day=0;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date beginDate = format.parse(beginDateStr);
			Date endDate= format.parse(endDateStr);
			// Both dates parse to midnight of their day in the default time zone; the millisecond
			// difference is divided by one day and truncated toward zero, so begin one day after
			// end gives 1, and begin before end gives a negative count.
			day=(beginDate.getTime()-endDate.getTime())/(24*60*60*1000);
		} catch (ParseException e) {
			// A string that fails to parse leaves day at 0, which updateLsh treats as the same
			// day.
			e.printStackTrace();
		}   
		return day;
	}
	
}
