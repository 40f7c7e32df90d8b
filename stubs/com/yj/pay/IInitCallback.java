// Stand-in for YJ's pay SDK: the result of YJPay.init.
package com.yj.pay;

public interface IInitCallback {
	void onInitResult(int code, String callback);
}
