// Stand-in for the login SDK's com.iflytek.uaac.HTMLAddress: the address of the login page of a
// type under the login server's base address, its query already begun so that callers append
// "&name=value".
package com.iflytek.uaac;

public class HTMLAddress {
    private static final HTMLAddress INSTANCE = new HTMLAddress();
    public String url;

    public static HTMLAddress getInstance() {
        return INSTANCE;
    }

    public void initHTMLAddress(String base, String type) {
        url = base + "login/index.html?page=" + type;
    }
}
