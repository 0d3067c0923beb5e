// Stand-in for the login SDK's com.iflytek.uaac.UccpWebInterface: the app only stores one, it
// calls none of its methods.
package com.iflytek.uaac;

public interface UccpWebInterface {
}
