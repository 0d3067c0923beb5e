/*
 * Robolectric tests that drive the login, registration and password-reset screens with typed text
 * and taps, checking both local validation dialogs and answers from StubServer. fill sets field
 * texts and taps a button; the shared helpers wait for dialogs, return the screen a tap started,
 * and confirm. Each flow trips a local check, then a server refusal, then succeeds, and later
 * fills pass only the fields they change, because earlier text stays in place.
 */
package com.landania.tsb.liuanapp;

import static com.landania.tsb.liuanapp.PersonalCentreTest.open;
import static com.landania.tsb.liuanapp.PersonalCentreTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.landania.stub.StubServer;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.LoginActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterAgainActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterMainVeryifActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterPhoneActivity;
import com.landania.tsb.liuanapp.view.personalcenter.eview.activity.RegisterVeryifActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ID-and-password screens, started directly: no route of the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Fills the fields in order with the values, then taps the button. */
    private static void fill(android.app.Activity screen, int button, Object... fieldsAndValues) {
        // Arguments come as field and value pairs: fill(s, b, a, "x", c, "y") sets a to "x" at i =
        // 0 and c to "y" at i = 2; an odd count would read past the end.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            ((EditText) fieldsAndValues[i]).setText((String) fieldsAndValues[i + 1]);
        }
        // The tap comes after every text is set, so the screen checks the full form.
        Ui.click(screen.findViewById(button));
    }

    private static void logIn(LoginActivity login, String cardId, String password) {
        // The ID number goes into edt_phone, the field the login form uses for it.
        fill(login, R.id.btn_login, login.edt_phone, cardId, login.edt_password, password);
    }

    @Test
    public void logInWithIdNumberAndPasswordStoresTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The ID has 17 digits and is refused locally, so the dialog is read at once without
        // waiting.
        logIn(login, "34150219900315001", "123456");
        assertEquals("请填写正确18位身份证号！", Ui.dialogText());
        // A well-formed ID passes the local check, so the test has to wait for the server's
        // refusal.
        logIn(login, Ui.ZHANG[0], "000000");
        Ui.waitForDialog("证件号码或密码错误");
        logIn(login, Ui.ZHANG[0], Ui.ZHANG[4]);
        // The stored phone number shows that the login finished; the other keys are read only
        // after it appears.
        Ui.waitUntil("account", () -> SPUtils.getInstance().contains("phoneNum"));
        SPUtils sp = SPUtils.getInstance();
        assertEquals("10001 341502199003150013 张三 13800001111", String.join(" ", sp.getString("userId"),
                sp.getString("cardId"), sp.getString("name"), sp.getString("phoneNum")));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerSendsACodeToThePhoneThenRegistersWithIt() {
        String id = "341502200001010011", phone = "13800004444";
        RegisterPhoneActivity first = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        // Ten digits, one short of a valid number.
        fill(first, R.id.tv_registor_getverif, first.edt_phone, "1380000444");
        assertEquals("手机号验证未通过!", Ui.dialogText());
        fill(first, R.id.tv_registor_getverif, first.edt_phone, phone);
        // The valid number moves on to the code screen, which shows the number the code was sent
        // to.
        RegisterMainVeryifActivity second = open(RegisterMainVeryifActivity.class);
        assertEquals("已发送验证码到：+86 " + phone, second.tv_tonum.getText().toString());
        // The code the stub issued for this phone, so no real SMS is needed.
        String code = StubServer.smsCodes.get(phone);
        fill(second, R.id.btn_register_main_regist, second.edt_cardid, "34150220000101001", second.edt_name, "赵六",
                second.edt_password, "abc123", second.edt_password_agin, "abc123", second.edt_code, code);
        assertEquals("请填写正确18位身份证号！", Ui.dialogText());
        // Only the ID and the second password change; name, password and code keep their earlier
        // text.
        fill(second, R.id.btn_register_main_regist, second.edt_cardid, id, second.edt_password_agin, "abc124");
        assertEquals("密码两次输入不一致！", Ui.dialogText());
        // With the passwords matching, a wrong code reaches the server and is refused there.
        fill(second, R.id.btn_register_main_regist, second.edt_password_agin, "abc123", second.edt_code, "1");
        Ui.waitForDialog("验证码错误");

        fill(second, R.id.btn_register_main_regist, second.edt_code, code);
        Ui.waitUntil("注册成功", () -> "注册成功".equals(title()));
        PersonalCentreTest.confirm();
        // Success closes both steps, not only the current screen.
        assertTrue(second.isFinishing() && first.isFinishing());
        LoginActivity login = open(LoginActivity.class);
        // Logging in with the new ID proves that the server stored the account.
        logIn(login, id, "abc123");
        Ui.waitUntil("account", () -> phone.equals(SPUtils.getInstance().getString("phoneNum")));
        assertEquals("赵六", SPUtils.getInstance().getString("name"));
    }

    @Test
    public void resetPasswordSendsACodeToTheStoredPhoneThenSetsThePassword() {
        RegisterAgainActivity first = Robolectric.buildActivity(RegisterAgainActivity.class).setup().get();
        // A 17-digit ID fails the local check.
        fill(first, R.id.btn_regist_again_verif, first.edt_cardid, "34150219580620002", first.edt_name, "李四");
        assertEquals("身份证验证未通过!", Ui.dialogText());
        // A well-formed ID with a name that does not match it is refused by the server.
        fill(first, R.id.btn_regist_again_verif, first.edt_cardid, "341502195806200020", first.edt_name, "张三");
        Ui.waitForDialog("姓名与证件号码不符");
        fill(first, R.id.btn_regist_again_verif, first.edt_name, "李四");
        RegisterVeryifActivity second = open(RegisterVeryifActivity.class);
        // The stub sends the code to the phone stored for this ID; the user types no phone number.
        String code = StubServer.smsCodes.get("13800002222");
        // the same password again, so that the data stays as other tests expect it
        fill(second, R.id.btn_register_regist, second.edt_password, "654321", second.edt_password_again, "654322",
                second.edt_code, code);
        // Read at once, so the password mismatch is caught locally.
        assertEquals("两次密码输入不一致！", Ui.dialogText());
        fill(second, R.id.btn_register_regist, second.edt_password_again, "654321", second.edt_code, "1");
        Ui.waitForDialog("验证码错误");
        fill(second, R.id.btn_register_regist, second.edt_code, code);
        Ui.waitUntil("重置成功", () -> "重置成功".equals(title()));
        PersonalCentreTest.confirm();
        // As with registration, success closes both steps.
        assertTrue(second.isFinishing() && first.isFinishing());
    }
}
