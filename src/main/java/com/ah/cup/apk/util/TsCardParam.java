/*
 * Defines two bank kinds as an enum whose toString gives a display name; getGroup returns
 * "BANK_TYPE".
 */
package com.ah.cup.apk.util;

public class TsCardParam {

	public enum BANK_TYPE {
		YZ {
			@Override
			public String toString() {
				return "YangZiBank";
			}
		},
		TS {
		       @Override
               public String toString() {
            	   return "TongShangBank";
               } 
     
		};

		public static String getGroup() {
			return BANK_TYPE.class.getSimpleName();
		}
	}	
}
