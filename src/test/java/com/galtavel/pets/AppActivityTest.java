/*
 * Exercises AppActivity's static purchase, exit and more-games entry points and the three carrier
 * payment classes under Robolectric, judging each path only by log output. The billing SDK classes
 * log what they were asked under their own TAG and report success only when a test sets their
 * static paid flag. A shadow of the activity's native methods logs under "Game" whatever reaches
 * the game. launch resets the flags, starts a fresh activity and clears the log before every test.
 * Dialog flows are driven by clicking the newest AlertDialog and idling the main looper.
 */
package com.galtavel.pets;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.galtavel.sdk.ChinamobilePayment;
import com.galtavel.sdk.ChinatelePayment;
import com.galtavel.sdk.ChinaunicomPayment;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;
import com.yj.YJPay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void launch() {
		// The paid flags are static and outlive a test, so one left true would let the next test's
		// purchase succeed.
		YJPay.paid = GameInterface.paid = EgamePay.paid = Utils.paid = false;
		activity = Robolectric.setupActivity(AppActivity.class);
		// Launch-time logging, such as the analytics init, is dropped here so assertions see only
		// the test's own calls.
		ShadowLog.clear();
	}

	/** What was logged under a tag: the game's native stand-in, or a billing SDK's stand-in. */
	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	private static void answerLatestDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// AlertDialog hands a button click to its listener through a message on the main looper,
		// so idling is what runs the listener and whatever it shows or posts next.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchKeepsInstanceAndStartsAnalyticsWithChannel() {
		// The static calls in the other tests take no activity, so the launched activity must be
		// the one kept statically.
		assertSame(activity, AppActivity.getGInstance());
		assertEquals(activity.getString(R.string.channel), TalkingDataGA.channelId);
	}

	@Test
	public void payThroughYJReachesGame() {
		YJPay.paid = true;
		AppActivity.pay("FEEINFO_DIAM_65");
		// The fee id maps to YJ pay code 303312, and result 0 then reaches the game as buySuccess
		// with the same id and true.
		assertEquals(asList("pay 303312"), logged(YJPay.TAG));
		assertEquals(asList("buySuccess FEEINFO_DIAM_65 true"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void unknownFeeGivesEmptyCodeAndReachesNothing() {
		YJPay.paid = true;
		AppActivity.pay("FEEINFO_UNKNOWN");
		// An unmapped fee id gives an empty pay code, logged as "pay " with a trailing space;
		// YJPay answers -1 for it, and no buySuccess, not even a false one, is logged.
		assertEquals(asList("pay "), logged(YJPay.TAG));
		assertEquals(emptyList(), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void unpaidReachesNothingThroughAnyCarrier() {
		AppActivity.pay("FEEINFO_DIAM_65");
		ChinamobilePayment.pay("FEEINFO_DIAM_65");
		ChinatelePayment.pay("FEEINFO_DIAM_65");
		ChinaunicomPayment.pay("FEEINFO_DIAM_65");
		// No paid flag is set, so every SDK reports failure, and the empty "Game" log shows that a
		// failed payment does not call buySuccess with false.
		assertEquals(emptyList(), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void payThroughChinaMobileReachesGame() {
		GameInterface.paid = true;
		ChinamobilePayment.pay("FEEINFO_DIAM_65");
		assertEquals(asList("doBilling 001"), logged(GameInterface.TAG));
		assertEquals(asList("buySuccess FEEINFO_DIAM_65 true"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void payThroughChinaTelecomReachesGame() {
		EgamePay.paid = true;
		ChinatelePayment.pay("FEEINFO_DIAM_65");
		String asked = logged(EgamePay.TAG).get(0);
		// EgamePay logs the whole params map, so only the two entries this path needs are checked,
		// and the logged line is the failure message.
		assertTrue(asked, asked.contains("toolsAlias=TOOL1") && asked.contains("priority=sms"));
		assertEquals(asList("buySuccess FEEINFO_DIAM_65 true"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void payThroughChinaUnicomReachesGame() {
		Utils.paid = true;
		ChinaunicomPayment.pay("FEEINFO_DIAM_65");
		assertEquals(asList("pay 011"), logged(Utils.TAG));
		assertEquals(asList("buySuccess FEEINFO_DIAM_65 true"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void moreGamesShowsChinaTelecomPage() {
		AppActivity.moreGames();
		AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(page.isShowing());
		assertEquals("More games", shadowOf(page).getTitle());
	}

	@Test
	public void exitConfirmedReachesGame() {
		AppActivity.exitGame();
		answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(asList("exitCocos2dX"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void exitCancelledLeavesGameRunning() {
		AppActivity.exitMigu();
		answerLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(emptyList(), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void exitThroughChinaTelecomAsksChinaMobileThenReachesGame() {
		ChinatelePayment.exitGame();
		answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
		// The first dialog is China Telecom's, and confirming it shows China Mobile's, so nothing
		// reaches the game until the second confirmation.
		assertEquals(emptyList(), logged(ShadowAppActivity.TAG));
		answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(asList("exitCocos2dX"), logged(ShadowAppActivity.TAG));
	}

	@Test
	public void operatorIsTheSimCarrier() {
		// "46001" matches the 4600[16] rule in Utils.getSimType, giving "China Unicom". China
		// Mobile's CheckOperator reuses that rule, so both carriers' answers agree.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
		List<String> carrier = new ArrayList<String>();
		// The China Mobile path answers through a callback, which is collected here into a list.
		ChinamobilePayment.getOperator(carrier::add);
		assertEquals(asList("China Unicom"), carrier);
		assertEquals("China Unicom", ChinaunicomPayment.getOperator());
	}

	@Test
	public void terminateProcessKillsOwnProcess() {
		AppActivity.terminateProcess();
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
