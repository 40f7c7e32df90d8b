// Stand-in for YJ's pay SDK: the result of YJPay.pay, 0 when paid.
package com.yj.pay;

public interface IPayListener {
	void onPayResult(int code, String msg);
}
