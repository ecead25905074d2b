/*
 * Stand-in for the Zemanta suggest-markup service, which can't be reached from here; for runs and
 * tests on this machine. It serves zemanta.suggest_markup on the service's path and works out its
 * suggestions from the posted text: each distinct run of capitalised words is an anchor, with the
 * share of all such runs that it makes up as its confidence, a wikipedia target and, when asked
 * for, an rdf target. JDK only. Start: java stubs/zemanta/ZemantaStub.java <port>
 */
package zemanta;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZemantaStub {
	public static final String PATH = "/services/rest/0.0/";
	
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Zemanta stand-in on http://localhost:" + server.getAddress().getPort() + PATH);
	}
	
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] nameValue = pair.split("=", 2);
				form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
			}
			byte[] answer = answer(form).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}
	
	private static String answer(Map<String, String> form) {
		if (!"zemanta.suggest_markup".equals(form.get("method"))) {
			return "{\"status\":\"fail\",\"message\":\"Unknown method\"}";
		}
		if (form.getOrDefault("api_key", "").isEmpty()) {
			return "{\"status\":\"fail\",\"message\":\"Missing api_key\"}";
		}
		// Anchors hold letters and spaces only, so they need no escaping in JSON.
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		int total = 0;
		Matcher m = Pattern.compile("\\p{Lu}\\p{L}*(?: \\p{Lu}\\p{L}*)*").matcher(form.getOrDefault("text", ""));
		while (m.find()) {
			counts.merge(m.group(), 1, Integer::sum);
			total++;
		}
		StringJoiner links = new StringJoiner(",");
		for (Map.Entry<String, Integer> anchor : counts.entrySet()) {
			String name = anchor.getKey().replace(' ', '_');
			String targets = target(anchor.getKey(), "http://en.wikipedia.org/wiki/" + name, "wikipedia");
			if ("1".equals(form.get("return_rdf_links"))) {
				targets += "," + target(anchor.getKey(), "http://dbpedia.org/resource/" + name, "rdf");
			}
			links.add("{\"anchor\":\"" + anchor.getKey() + "\",\"confidence\":" + (float)anchor.getValue() / total + ",\"target\":[" + targets + "]}");
		}
		return "{\"status\":\"ok\",\"markup\":{\"links\":[" + links + "]}}";
	}
	
	private static String target(String title, String url, String type) {
		return "{\"url\":\"" + url + "\",\"type\":\"" + type + "\",\"title\":\"" + title + "\"}";
	}
}
