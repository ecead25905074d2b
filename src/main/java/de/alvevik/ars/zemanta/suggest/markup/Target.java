/*
 * One place a link may point to; the type is null for service kinds that TargetType does not name.
 */
package de.alvevik.ars.zemanta.suggest.markup;

public class Target {
	private String title;
	private String url;
	private TargetType type;
	
	public Target(String title, String url, TargetType type) {
		this.title = title;
		this.url = url;
		this.type = type;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getUrl() {
		return url;
	}
	
	public TargetType getType() {
		return type;
	}
}
