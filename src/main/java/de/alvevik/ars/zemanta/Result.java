package de.alvevik.ars.zemanta;

import de.alvevik.ars.zemanta.suggest.Markup;
import de.alvevik.ars.zemanta.suggest.markup.Link;

import java.util.Comparator;

public class Result {
	private Markup markup;
	
	public Result(Markup markup) {
		this.markup = markup;
	}
	
	/**
	 * Returns the markup with its links ordered by confidence, the most confident first unless
	 * ascending.
	 */
	public Markup getMarkupSortedByConfidence(boolean ascending) {
		Comparator<Link> byConfidence = Comparator.comparing(Link::getConfidence);
		markup.getLinks().sort(ascending ? byConfidence : byConfidence.reversed());
		return markup;
	}
}
