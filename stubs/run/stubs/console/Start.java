/*
 * The start (README "The start"): runs the Console under Robolectric through JUnit, on a daemon
 * thread so that the framework's idle threads cannot keep the JVM alive, and exits at the end of
 * the input.
 */
package stubs.console;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {

    public static void main(String[] args) throws Exception {
        final int[] status = {1};
        Thread console = new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = new JUnitCore().run(Console.class);
                for (Failure failure : result.getFailures()) {
                    System.out.println("failed " + failure.getTrace());
                }
                status[0] = result.wasSuccessful() ? 0 : 1;
            }
        }, "console");
        console.setDaemon(true);
        console.start();
        console.join();
        System.out.flush();
        System.exit(status[0]);
    }
}
