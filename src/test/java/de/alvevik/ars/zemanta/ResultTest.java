/*
 * Checks Result's sorting in both directions and Markup's target-type filter on two hand-built
 * links, and shows that both change the same lists in place.
 */
package de.alvevik.ars.zemanta;

import static org.junit.Assert.assertEquals;

import de.alvevik.ars.zemanta.suggest.Markup;
import de.alvevik.ars.zemanta.suggest.markup.Link;
import de.alvevik.ars.zemanta.suggest.markup.Target;
import de.alvevik.ars.zemanta.suggest.markup.TargetType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ResultTest {
	@Test
	public void sortsLinksByConfidenceAndFiltersThemByTargetType() {
		Target rdf = new Target("Berlin", "http://dbpedia.org/resource/Berlin", TargetType.RDF);
		// Wrapping in ArrayList is needed because removeIf on a bare Arrays.asList list throws
		// once an element matches.
		Link berlin = new Link("Berlin", 0.2f, new ArrayList<Target>(Arrays.asList(
				new Target("Berlin", "http://en.wikipedia.org/wiki/Berlin", TargetType.WIKIPEDIA), rdf)));
		Link paris = new Link("Paris", 0.7f, new ArrayList<Target>(Arrays.asList(
				new Target("Paris", "http://en.wikipedia.org/wiki/Paris", TargetType.WIKIPEDIA))));
		Result result = new Result(new Markup(new ArrayList<Link>(Arrays.asList(berlin, paris))));
		
		assertEquals(Arrays.asList(paris, berlin), result.getMarkupSortedByConfidence(false).getLinks());
		// Both calls sort the same list, so this also reorders the list that the first call
		// returned.
		Markup markup = result.getMarkupSortedByConfidence(true);
		assertEquals(Arrays.asList(berlin, paris), markup.getLinks());
		
		// Paris has only a wikipedia target, so it loses every target and is dropped, while Berlin
		// keeps just rdf.
		markup.filterLinksByTargetType(TargetType.RDF);
		assertEquals(Arrays.asList(berlin), markup.getLinks());
		assertEquals(Arrays.asList(rdf), berlin.getTargets());
	}
}
