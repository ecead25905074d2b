package de.alvevik.ars.uima.annotator.zemanta.type;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/** A link target with title, URL, and confidence.
 * @generated */
public class LinkTarget extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(LinkTarget.class);
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int type = typeIndexID;
  /** @generated  */
  @Override
  public              int getTypeIndexID() {return typeIndexID;}
 
  /** Never called.  Disable default constructor
   * @generated */
  protected LinkTarget() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public LinkTarget(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public LinkTarget(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */  
  public LinkTarget(JCas jcas, int begin, int end) {
    super(jcas);
    setBegin(begin);
    setEnd(end);
    readObject();
  }   

  /** <!-- begin-user-doc -->
    * Write your own initialization here
    * <!-- end-user-doc -->
  @generated modifiable */
  private void readObject() {/*default - does nothing empty block */}
     
 
    
  //*--------------*
  //* Feature: confidence

  /** getter for confidence - gets the confidence for the link.
   * @generated */
  public Float getConfidence() {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_confidence == null)
      jcasType.jcas.throwFeatMissing("confidence", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    return jcasType.ll_cas.ll_getFloatValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_confidence);}
    
  /** setter for confidence - sets the confidence for the link. 
   * @generated */
  public void setConfidence(Float v) {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_confidence == null)
      jcasType.jcas.throwFeatMissing("confidence", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    jcasType.ll_cas.ll_setFloatValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_confidence, v);}    
   
    
  //*--------------*
  //* Feature: title

  /** getter for title - gets the title of the link target.
   * @generated */
  public String getTitle() {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_title == null)
      jcasType.jcas.throwFeatMissing("title", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    return jcasType.ll_cas.ll_getStringValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_title);}
    
  /** setter for title - sets the title of the link target. 
   * @generated */
  public void setTitle(String v) {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_title == null)
      jcasType.jcas.throwFeatMissing("title", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    jcasType.ll_cas.ll_setStringValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_title, v);}    
   
    
  //*--------------*
  //* Feature: url

  /** getter for url - gets the URL of the link target.
   * @generated */
  public String getUrl() {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_url == null)
      jcasType.jcas.throwFeatMissing("url", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    return jcasType.ll_cas.ll_getStringValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_url);}
    
  /** setter for url - sets the URL of the link target. 
   * @generated */
  public void setUrl(String v) {
    if (LinkTarget_Type.featOkTst && ((LinkTarget_Type)jcasType).casFeat_url == null)
      jcasType.jcas.throwFeatMissing("url", "de.alvevik.ars.uima.annotator.zemanta.type.LinkTarget");
    jcasType.ll_cas.ll_setStringValue(addr, ((LinkTarget_Type)jcasType).casFeatCode_url, v);}    
  }
