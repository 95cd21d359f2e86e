// The host's part (test class path only): the start program. `mvn -q test-compile exec:exec@start` runs main(),
// which runs run() under Robolectric: the stand-in servers come up, the phone starts the manifest's launcher
// activity and prints the screen, then each line of standard input is `tap TEXT`, `back` or text to type and
// send; the screen is printed after each. The name matches none of surefire's default includes.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        StandInServers servers = new StandInServers().start();
        try {
            Phone phone = new Phone().start();
            System.out.print(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                System.out.println();
                System.out.println("> " + line);
                if (line.startsWith("tap ")) {
                    String text = line.substring(4);
                    if (!phone.tap(text)) System.out.println("(nothing on the screen shows \"" + text + "\")");
                } else if (line.equals("back")) {
                    phone.back();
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
