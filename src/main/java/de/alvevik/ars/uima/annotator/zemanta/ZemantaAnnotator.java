/*
 * Sends each CAS document's text to the Zemanta service and turns the suggested links into
 * LinkTarget annotations. After the links are filtered by the RDF target type, each bounded
 * occurrence of a link's anchor text gets one annotation per target, holding the link's confidence
 * and the target's title and URL. The framework calls initialize first, which sets the logger that
 * typeSystemInit uses. typeSystemInit then resolves the type and its features into fields, and
 * process reads those fields.
 */
package de.alvevik.ars.uima.annotator.zemanta;

import de.alvevik.ars.zemanta.Result;
import de.alvevik.ars.zemanta.Zemanta;
import de.alvevik.ars.zemanta.suggest.Markup;
import de.alvevik.ars.zemanta.suggest.markup.Link;
import de.alvevik.ars.zemanta.suggest.markup.Target;
import de.alvevik.ars.zemanta.suggest.markup.TargetType;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.CasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.CAS;
import org.apache.uima.cas.Feature;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.TypeSystem;
import org.apache.uima.cas.text.AnnotationFS;
import org.apache.uima.resource.ResourceInitializationException;
import org.apache.uima.util.Level;
import org.apache.uima.util.Logger;

public class ZemantaAnnotator extends CasAnnotator_ImplBase {
	/**
	 * Name of the descriptor parameter that holds the Zemanta API key.
	 */
	private static final String CONFIG_PARAM_NAME_API_KEY = "apiKey";
	
	/**
	 * Set in typeSystemInit and stay null until it runs; process needs all four.
	 */
	private Type linkTargetType = null;
	private Feature confidenceFeature = null;
	private Feature titleFeature = null;
	private Feature urlFeature = null;
	
	private Logger logger;
	
	/**
	 * Returns the start offset of every bounded occurrence, or an empty list if there is none;
	 * Pattern.quote makes regex characters in the phrase match literally.
	 */
	private ArrayList<Integer> getAllOccurrences(String str, String phrase) {
		ArrayList<Integer> occurrs = new ArrayList<Integer>();
		// Whitespace, punctuation or the start or end of the text must bound the phrase, so part of
		// a longer word is not matched. The bounds are only looked at, so back to back occurrences
		// are all found.
		Pattern p = Pattern.compile("(?<=^|[\\s\\p{Punct}])" + Pattern.quote(phrase) + "(?=[\\s\\p{Punct}]|$)");
		Matcher m = p.matcher(str);
		while (m.find()) {
			// For "Hi, Berlin." and "Berlin", the anchor begins at 4.
			occurrs.add(m.start());
		}
		return occurrs;
	}
	
	@Override
	public void initialize(UimaContext context) throws ResourceInitializationException {
		super.initialize(context);
		logger = getContext().getLogger();
		logger.log(Level.INFO, "Initalized");
	}
	
	@Override
	public void process(CAS aCas) throws AnalysisEngineProcessException {
		// The key is read on every process call rather than cached in initialize.
		String apiKey = (String)getContext().getConfigParameterValue(CONFIG_PARAM_NAME_API_KEY);
		String documentText = aCas.getDocumentText();
		
		Zemanta zemanta = new Zemanta(apiKey);
		Result result = zemanta.suggestMarkup(documentText, true);
		Markup markup = result.getMarkupSortedByConfidence(false); 
		markup.filterLinksByTargetType(TargetType.RDF);
		
		for (Link link : markup.getLinks()) {
			Float linkConfidence = link.getConfidence();
			String linkAnchor = link.getAnchor();
			ArrayList<Integer> linkPositions = getAllOccurrences(documentText, linkAnchor);
			
			for (Integer linkBegin : linkPositions) {
				// UIMA end offsets are exclusive, so the anchor "Berlin" starting at 4 covers 4 to
				// 10.
				Integer linkEnd = linkBegin + linkAnchor.length();
				
				// A link with two targets and three occurrences yields six annotations, all
				// sharing the link's confidence.
				for (Target target : link.getTargets()) {
					String targetTitle = target.getTitle();
					String targetUrl = target.getUrl();
					
					AnnotationFS linkTargetFs = aCas.createAnnotation(linkTargetType, linkBegin, linkEnd);
					linkTargetFs.setFloatValue(confidenceFeature, linkConfidence);
					linkTargetFs.setStringValue(titleFeature, targetTitle);
					linkTargetFs.setStringValue(urlFeature, targetUrl);
					
					// Without indexing, later annotators iterating the CAS indexes would not see
					// the annotation.
					aCas.addFsToIndexes(linkTargetFs);
				}
			}
		}
		
		return;
	}
	
	@Override
	public void typeSystemInit(TypeSystem typeSystem) throws AnalysisEngineProcessException {
		super.typeSystemInit(typeSystem);
		logger.log(Level.INFO, "super.typeSystemInit()");
		
		// This full name must match the type declared in the type system descriptor.
		linkTargetType = typeSystem.getType("de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
		logger.log(Level.INFO, "typeSystem.getType() - linkTargetType");
		// A null type is only logged, so execution still continues into the feature lookups below.
		if (linkTargetType == null) {
			logger.log(Level.SEVERE, "this.linkTargetType is null");
		}
		
		// Each base name must match a feature of LinkTarget; getFeatureByBaseName returns null for
		// a name that is not declared.
		confidenceFeature = linkTargetType.getFeatureByBaseName("confidence");
		logger.log(Level.INFO, "typeSystem.getFeatureByBaseName() - confidence");
		titleFeature = linkTargetType.getFeatureByBaseName("title");
		logger.log(Level.INFO, "typeSystem.getFeatureByBaseName() - title");
		urlFeature = linkTargetType.getFeatureByBaseName("url");
		logger.log(Level.INFO, "typeSystem.getFeatureByBaseName() - url");
	}
}
