/*
 * Runs the shipped ZemantaAnnotator descriptor end to end against ZemantaStub on loopback, and
 * checks both the LinkTarget annotations it adds and the error it raises when the key is refused.
 * The stub starts once for the class, and zemanta.url is set before any engine is built, so every
 * Zemanta call made while processing reaches the stub.
 */
package de.alvevik.ars.uima.annotator.zemanta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngine;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.apache.uima.util.XMLInputSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zemanta.ZemantaStub;

public class ZemantaAnnotatorTest {
	private static HttpServer stub;
	
	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the system pick a free port, and the real one is read back from the server's
		// address.
		stub = ZemantaStub.start(0);
		// The stub serves only its PATH context, so the URL must end with it.
		System.setProperty("zemanta.url", "http://localhost:" + stub.getAddress().getPort() + ZemantaStub.PATH);
	}
	
	@AfterClass
	public static void stopStub() {
		stub.stop(0);
	}
	
	/**
	 * Runs the shipped descriptor on text, with apiKey set to the given key unless it is null.
	 */
	private static JCas process(String apiKey, String text) throws Exception {
		AnalysisEngineDescription description = UIMAFramework.getXMLParser().parseAnalysisEngineDescription(
				new XMLInputSource(ZemantaAnnotatorTest.class.getResource("/ZemantaAnnotator.xml")));
		// With null the descriptor's own apiKey is used; the stub refuses an empty key, so that
		// value must be non-empty for the first test to get links.
		if (apiKey != null) {
			description.getAnalysisEngineMetaData().getConfigurationParameterSettings().setParameterValue("apiKey", apiKey);
		}
		// A fresh description and engine on each call keep one test's key from reaching another.
		AnalysisEngine engine = UIMAFramework.produceAnalysisEngine(description);
		JCas jcas = engine.newJCas();
		jcas.setDocumentText(text);
		engine.process(jcas);
		return jcas;
	}
	
	@Test
	public void marksEachOccurrenceWithItsRdfTarget() throws Exception {
		// Anchors at the start and the end, two back to back, and one inside a longer word.
		JCas jcas = process(null, "Berlin is big, Paris\nParis likes Berliners and Berlin");
		List<String> found = new ArrayList<String>();
		for (Annotation annotation : jcas.getAnnotationIndex(LinkTarget.type)) {
			LinkTarget linkTarget = (LinkTarget)annotation;
			found.add(linkTarget.getBegin() + "-" + linkTarget.getEnd() + " " + linkTarget.getCoveredText() + " "
					+ linkTarget.getTitle() + " " + linkTarget.getUrl() + " " + linkTarget.getConfidence());
		}
		// The stub finds five capitalised runs (Berlin twice, Paris twice, Berliners once) and
		// gives each anchor its share of them, so Berlin is 2/5 = 0.4 and Berliners is 1/5 = 0.2.
		// The newline keeps the two Paris entries apart, since runs join only on spaces. Only
		// dbpedia targets appear, and there is no Berlin entry at 33-39 inside Berliners.
		assertEquals(Arrays.asList(
				"0-6 Berlin Berlin http://dbpedia.org/resource/Berlin 0.4",
				"15-20 Paris Paris http://dbpedia.org/resource/Paris 0.4",
				"21-26 Paris Paris http://dbpedia.org/resource/Paris 0.4",
				"33-42 Berliners Berliners http://dbpedia.org/resource/Berliners 0.2",
				"47-53 Berlin Berlin http://dbpedia.org/resource/Berlin 0.4"), found);
	}
	
	@Test
	public void failsWhenTheServiceRefusesAnEmptyApiKey() throws Exception {
		try {
			process("", "Berlin is big");
			fail();
		} catch (AnalysisEngineProcessException e) {
			// The stub's message reaches the cause through Zemanta's IllegalStateException.
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Missing api_key"));
		}
	}
}
