/*
 * The start (see README): launches the app under Robolectric and plays the JavaScript side, the
 * user and the devices from the input file named by the system property "input", one line each,
 * printing every result. Not a test: surefire's name patterns leave it out.
 */
package standin;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void run() throws Exception {
    String input = System.getProperty("input", "");
    if (input.isEmpty()) {
      throw new IllegalArgumentException("Name the input file: -Dinput=FILE");
    }
    // The app prints without line ends; each result starts on a line of its own.
    boolean[] lineEnded = {true};
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(new FilterOutputStream(stdout) {
      @Override
      public void write(int b) throws IOException {
        lineEnded[0] = b == '\n';
        out.write(b);
      }
    }, true));
    Phone phone = new Phone(line -> System.out.println((lineEnded[0] ? "  " : "\n  ") + line));
    for (String line : Files.readAllLines(Path.of(input))) {
      if (line.isBlank() || line.strip().startsWith("#")) {
        continue;
      }
      System.out.println("> " + line.strip());
      phone.line(line);
    }
  }
}
