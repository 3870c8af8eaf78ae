// Stand-in for the hospital's REST API server and its Socket.IO server (Sidumas chat events), on one
// base URL: rsm/... is the API (see Api), socket.io/ is Socket.IO (polling transport), photo/... the
// uploaded pictures. Binds to the given host only (127.0.0.1 by default).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.http.UriCompliance;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
	private final Server jetty;
	private final EngineIoServer engineIo = new EngineIoServer();
	private final String base;
	private volatile Api api;

	/** Starts on host:port (port 0 picks a free one). The data file is the system property stub.data,
	 *  else the class-path resource server/data.json, else stubs/server/data.json under the working directory. */
	public static StubServer start(String host, int port) {
		try {
			return new StubServer(host, port);
		} catch (Exception e) {
			throw new IllegalStateException("stub server did not start", e);
		}
	}

	private StubServer(String host, int port) throws Exception {
		String text = readData();
		SocketIoNamespace chat = new SocketIoServer(engineIo).namespace("/");
		QueuedThreadPool pool = new QueuedThreadPool();
		pool.setDaemon(true);
		jetty = new Server(pool);
		ServerConnector connector = new ServerConnector(jetty);
		connector.setHost(host);
		connector.setPort(port);
		// empty path segments (an empty {poli}) reach the routes as empty values
		connector.getConnectionFactory(HttpConnectionFactory.class).getHttpConfiguration().setUriCompliance(UriCompliance.LEGACY);
		jetty.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		ServletHolder holder = new ServletHolder(new Handler());
		holder.setAsyncSupported(true);
		context.addServlet(holder, "/*");
		jetty.setHandler(context);
		jetty.start();
		base = "http://" + host + ":" + connector.getLocalPort() + "/";
		try {
			api = new Api(data(text, base), base, (event, json) -> chat.broadcast(null, event, new JSONObject(json)));
		} catch (RuntimeException e) {
			stop();
			throw e;
		}
	}

	/** e.g. "http://127.0.0.1:8080/" */
	public String baseUrl() {
		return base;
	}

	/** The last mail (the OTP) that the stand-in "sent" to this address, or null. */
	public String lastMail(String email) {
		return api.mails.get(email.toLowerCase());
	}

	public void stop() {
		try {
			jetty.stop();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			engineIo.shutdown();
		}
	}

	/** Runs on its own: args [host [port]], or system properties stub.host / stub.port; default 127.0.0.1:8080. */
	public static void main(String[] args) throws InterruptedException {
		String host = args.length > 0 ? args[0] : System.getProperty("stub.host", "127.0.0.1");
		int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("stub.port", "8080"));
		StubServer server = start(host, port);
		System.out.println(server.baseUrl());
		server.jetty.join();
	}

	static String readData() throws IOException {
		String file = System.getProperty("stub.data");
		InputStream in = file != null ? new FileInputStream(file) : StubServer.class.getResourceAsStream("data.json");
		try (InputStream i = in != null ? in : new FileInputStream("stubs/server/data.json")) {
			return new String(i.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The data with {base} and {today}, {today+N}, {today-N} (as yyyy-MM-dd) put in. */
	static JsonObject data(String text, String base) {
		Matcher m = Pattern.compile("\\{today([+-]\\d+)?}").matcher(text.replace("{base}", base));
		StringBuilder out = new StringBuilder();
		while (m.find()) m.appendReplacement(out, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
		m.appendTail(out);
		return new JsonParser().parse(out.toString()).getAsJsonObject();
	}

	private final class Handler extends HttpServlet {
		@Override
		protected void service(HttpServletRequest q, HttpServletResponse r) throws IOException {
			String path = q.getRequestURI();
			if (path.startsWith("/socket.io/")) {
				// no websocket endpoint: the client's upgrade probe fails and it stays on polling
				if (String.valueOf(q.getQueryString()).contains("transport=websocket")) r.sendError(400);
				else engineIo.handleRequest(q, r);
				return;
			}
			if (api == null) {
				r.sendError(503);
				return;
			}
			byte[] out;
			if (path.startsWith("/photo/")) {
				out = api.files.get(URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8));
				r.setContentType(out != null && out.length > 1 && out[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
			} else {
				String body = new String(q.getInputStream().readAllBytes(), StandardCharsets.UTF_8), json;
				try {
					json = path.startsWith("/rsm/") ? api.handle(q.getMethod(), path.substring(5), q::getHeader, body) : null;
				} catch (RuntimeException e) {
					e.printStackTrace();
					r.sendError(500);
					return;
				}
				out = json == null ? null : json.getBytes(StandardCharsets.UTF_8);
				r.setContentType("application/json;charset=UTF-8");
			}
			if (out == null) {
				r.sendError(404);
				return;
			}
			r.setContentLength(out.length);
			r.getOutputStream().write(out);
		}
	}
}
