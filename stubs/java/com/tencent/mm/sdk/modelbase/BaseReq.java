// Stand-in for the WeChat SDK (WeChat app and WeChat Pay, billing): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /** The command, e.g. 5 for a payment. */
    public abstract int getType();

    public abstract boolean checkArgs();
}
