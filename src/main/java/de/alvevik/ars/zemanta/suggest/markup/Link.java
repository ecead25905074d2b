/*
 * One suggested anchor with its confidence and possible targets; the target list is kept as
 * passed, so Markup's filter edits it in place.
 */
package de.alvevik.ars.zemanta.suggest.markup;

import java.util.List;

public class Link {
	private String anchor;
	private Float confidence;
	private List<Target> targets;
	
	public Link(String anchor, Float confidence, List<Target> targets) {
		this.anchor = anchor;
		this.confidence = confidence;
		this.targets = targets;
	}
	
	public String getAnchor() {
		return anchor;
	}
	
	public Float getConfidence() {
		return confidence;
	}
	
	public List<Target> getTargets() {
		return targets;
	}
}
