package de.alvevik.ars.zemanta.suggest;

import de.alvevik.ars.zemanta.suggest.markup.Link;
import de.alvevik.ars.zemanta.suggest.markup.TargetType;

import java.util.List;

public class Markup {
	private List<Link> links;
	
	public Markup(List<Link> links) {
		this.links = links;
	}
	
	public List<Link> getLinks() {
		return links;
	}
	
	/**
	 * Keeps only the targets of the given type, and drops each link that is left without one.
	 */
	public void filterLinksByTargetType(TargetType type) {
		for (Link link : links) {
			link.getTargets().removeIf(target -> target.getType() != type);
		}
		links.removeIf(link -> link.getTargets().isEmpty());
	}
}
