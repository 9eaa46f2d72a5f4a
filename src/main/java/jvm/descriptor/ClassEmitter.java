/*
 * Visitor-style callbacks for writing out a class. visitNestedClass returns another ClassEmitter
 * and visitMethod a MemberEmitter, so emitters nest into a tree.
 */
package jvm.descriptor;

import app.types.Descriptor;
import names.MemberName;
import names.TypeName;

/** A class emitter. */
public interface ClassEmitter {
    
    void visitEnd();
    
    ClassEmitter visitNestedClass(TypeName nestedType, MemberName outerName);
    
    void visitOuterClass(MemberName outerType, TypeName outerConstructorName, MemberName outerMethodDesc);
    
    /**
     * Returns a separate emitter that receives that method's annotations, descriptor and
     * constants.
     */
    MemberEmitter visitMethod(MemberName name);
    
    void visitAnnotation(MemberName methodName, Descriptor annotation);
    
    void visitAttribute(MemberName methodName, Object attribute);
    
}
