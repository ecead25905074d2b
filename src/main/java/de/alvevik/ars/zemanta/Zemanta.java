/*
 * Sends a form-encoded suggest_markup request to the Zemanta REST service and turns its JSON
 * answer into a Result holding Markup, Link and Target objects. suggestMarkup builds the form and
 * posts it with HttpURLConnection. It checks the HTTP code first and then the status field, and
 * only after both pass does it walk markup.links and each link's target array. The address is read
 * from zemanta.url on every call, so setting that property before a call is enough to redirect it.
 */
package de.alvevik.ars.zemanta;

import de.alvevik.ars.zemanta.suggest.Markup;
import de.alvevik.ars.zemanta.suggest.markup.Link;
import de.alvevik.ars.zemanta.suggest.markup.Target;
import de.alvevik.ars.zemanta.suggest.markup.TargetType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Client of the Zemanta REST service. The system property zemanta.url replaces its address.
 */
public class Zemanta {
	private static final String DEFAULT_URL = "http://api.zemanta.com/services/rest/0.0/";
	
	private String apiKey;
	
	public Zemanta(String apiKey) {
		this.apiKey = apiKey;
	}
	
	/**
	 * Asks the service for link suggestions for text. Throws an unchecked exception with the
	 * service's message when it answers with an HTTP error or a status other than ok.
	 */
	public Result suggestMarkup(String text, boolean returnRdfLinks) {
		// Each value is URL-encoded as UTF-8 so that a & or = inside the text cannot split the
		// form, and the flag is sent as 1 or 0.
		String form = "method=zemanta.suggest_markup&format=json"
				+ "&api_key=" + URLEncoder.encode(apiKey, StandardCharsets.UTF_8)
				+ "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8)
				+ "&return_rdf_links=" + (returnRdfLinks ? "1" : "0");
		JSONObject answer;
		try {
			HttpURLConnection connection = (HttpURLConnection)new URL(System.getProperty("zemanta.url", DEFAULT_URL)).openConnection();
			// Output must be enabled before getOutputStream, and writing a body makes the request
			// a POST.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IllegalStateException("Zemanta answered HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
			}
			answer = new JSONObject(new JSONTokener(connection.getInputStream()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The service can report a failure in the body of a 200 answer, so
		// {"status":"fail","message":"Missing api_key"} becomes "Zemanta answered fail: Missing
		// api_key".
		if (!"ok".equals(answer.optString("status"))) {
			throw new IllegalStateException("Zemanta answered " + answer.optString("status") + ": " + answer.optString("message"));
		}
		
		List<Link> links = new ArrayList<Link>();
		for (Object linkJson : answer.getJSONObject("markup").getJSONArray("links")) {
			JSONObject link = (JSONObject)linkJson;
			List<Target> targets = new ArrayList<Target>();
			for (Object targetJson : link.getJSONArray("target")) {
				JSONObject target = (JSONObject)targetJson;
				// The title may be absent and then reads as an empty string, while url and type
				// are required; a type other than rdf or wikipedia gives a null TargetType.
				targets.add(new Target(target.optString("title"), target.getString("url"), TargetType.forName(target.getString("type"))));
			}
			// A missing anchor or confidence, or one of the wrong kind, makes the JSON library
			// throw rather than skip the link.
			links.add(new Link(link.getString("anchor"), link.getFloat("confidence"), targets));
		}
		return new Result(new Markup(links));
	}
}
