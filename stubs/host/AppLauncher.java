// The host's part (test class path only): the start program. `mvn -q test-compile exec:java@start` runs main(),
// which runs run() under Robolectric: the stand-in servers come up, the receiver's setting is stored (standing in
// for its SDK's server), `-Dtordatix.account=true` turns account mode on (standing in for the maker's server), the
// phone starts the manifest's launcher activity and prints the screen, then each line of standard input is
// `tap TEXT`, `tap TEXT #N`, `back`, `refresh`, `launch`, `broadcast URI` or text to type and send; the screen and
// the receiver's new reports are printed after each. The name matches none of surefire's default includes.
package host;

import android.app.Application;
import com.tordatix.chat.ui.vm.AppStatusVM;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import setting.SettingManager;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** The receiver's setting as its SDK's server would deliver it. */
    public static final Path RECEIVER_SETTING = Paths.get("stubs/host/data/receiver-setting.json");

    /** `tap TEXT #N`: the N-th view showing TEXT. */
    private static final Pattern NTH = Pattern.compile("tap (.+?)\\s+#(\\d+)");

    @Test
    public void run() throws Exception {
        StandInServers servers = new StandInServers().start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            SettingManager.getInstance(app).save(new String(Files.readAllBytes(RECEIVER_SETTING), StandardCharsets.UTF_8));
            if (Boolean.getBoolean("tordatix.account")) AppStatusVM.INSTANCE.isShowAccount().setValue(true);
            Phone phone = new Phone().start();
            System.out.print(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                System.out.println();
                System.out.println("> " + line);
                if (line.startsWith("tap ")) {
                    Matcher nth = NTH.matcher(line);
                    boolean numbered = nth.matches();
                    if (!phone.tap(numbered ? nth.group(1) : line.substring(4), numbered ? Integer.parseInt(nth.group(2)) : 1)) {
                        System.out.println("(nothing on the screen shows \"" + line.substring(4) + "\")");
                    }
                } else if (line.equals("back")) {
                    phone.back();
                } else if (line.equals("refresh")) {
                    if (!phone.refresh()) System.out.println("(the screen has no list to pull down)");
                } else if (line.equals("launch")) {
                    phone.launch();
                } else if (line.startsWith("broadcast ")) {
                    if (!phone.broadcast(line.substring(10).trim())) System.out.println("(not an intent URI)");
                } else if (!phone.type(line)) {
                    System.out.println("(the screen has no text field)");
                }
                System.out.print(phone.screen());
            }
            System.out.flush();
        } finally {
            servers.stop();
        }
    }

    public static void main(String[] args) {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "run"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
