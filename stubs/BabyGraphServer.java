/*
 * Stand-in for the game's server of BabyGraph (the real one can't be had). It answers the four
 * addresses of BabyGraphConstants.USERLEVELS_* under /babyGraph/ and keeps what is uploaded in a
 * file of its own, one record a line, fields separated by tabs:
 *   L  upload time (ms)  level  solution  time
 *   S  time  level  solution
 * Start: java stubs/BabyGraphServer.java <port> [file]   (the file defaults to babygraph-server.txt)
 * Then start the game with -Dbabygraph.server=http://localhost:<port>.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyGraphServer {

	private final Path file;

	BabyGraphServer(Path file) {
		this.file = file;
	}

	public static void main(String[] args) throws IOException {
		BabyGraphServer server = new BabyGraphServer(Paths.get(args.length > 1 ? args[1] : "babygraph-server.txt"));
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		http.createContext("/babyGraph/get_level.php", e -> server.answer(e, server.list("L", true)));
		http.createContext("/babyGraph/get_level_solution.php", e -> server.answer(e, server.list("S", false)));
		http.createContext("/babyGraph/save_level.php", e -> server.save(e, true));
		http.createContext("/babyGraph/save_level_solution.php", e -> server.save(e, false));
		http.start();
		System.out.println("BabyGraphServer on port " + args[0] + ", keeping " + server.file.toAbsolutePath());
	}

	/**
	 * The records of one kind without their kind; levels newest first.
	 */
	private synchronized List<String> list(String kind, boolean bNewestFirst) throws IOException {
		List<String> rows = new ArrayList<>();
		if (Files.exists(file)) {
			for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				if (line.startsWith(kind + "\t")) {
					rows.add(line.substring(2));
				}
			}
		}
		if (bNewestFirst) {
			Collections.reverse(rows);
		}
		return rows;
	}

	private synchronized void save(HttpExchange exchange, boolean bLevel) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String level = form.get("level"), solution = form.get("solution"), time = form.get("time");
		if (!"POST".equals(exchange.getRequestMethod()) || level == null || solution == null || time == null
				|| (level + solution).contains("\t") || (level + solution).contains("\n")) {
			answer(exchange, 400, List.of("bad request"));
			return;
		}
		String line = bLevel ? "L\t" + System.currentTimeMillis() + "\t" + level + "\t" + solution + "\t" + Integer.parseInt(time)
				: "S\t" + Integer.parseInt(time) + "\t" + level + "\t" + solution;
		Files.write(file, List.of(line), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		answer(exchange, 200, List.of("ok"));
	}

	private void answer(HttpExchange exchange, List<String> rows) throws IOException {
		answer(exchange, 200, rows);
	}

	private void answer(HttpExchange exchange, int code, List<String> rows) throws IOException {
		byte[] body = (String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

}
