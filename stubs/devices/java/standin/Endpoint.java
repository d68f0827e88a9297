/*
 * Stand-in for the server the app PUTs to (see README, "Stand-ins"): a plain HTTP endpoint on
 * 127.0.0.1, on a port the OS chooses, that answers 200 to every request and records its method
 * and path. It starts when an input line first names it as $ENDPOINT; the start prints its URL
 * and each request it gets.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Endpoint implements Device {
  private final Consumer<String> printer;
  private final List<String> requests = new ArrayList<>();
  private int reported;
  private HttpServer server;

  public Endpoint(Consumer<String> printer) {
    this.printer = printer;
  }

  /** The endpoint's URL; the first call starts it. */
  public synchronized String url() throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
        exchange.getRequestBody().readAllBytes();
        synchronized (this) {
          requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
      });
      server.start();
      printer.accept("endpoint " + url());
    }
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** The line with each $ENDPOINT replaced by the endpoint's URL. */
  public String expand(String line) throws IOException {
    return line.contains("$ENDPOINT") ? line.replace("$ENDPOINT", url()) : line;
  }

  /** Each request so far as "METHOD /path", in order. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requests);
  }

  @Override
  public boolean line(Phone phone, String verb, String rest) {
    return false;
  }

  @Override
  public synchronized void report(Phone phone) {
    for (; reported < requests.size(); reported++) {
      printer.accept("endpoint " + requests.get(reported));
    }
  }
}
