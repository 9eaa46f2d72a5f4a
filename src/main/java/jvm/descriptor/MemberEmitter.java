/*
 * Callbacks for one member. visitNestedArray returns a ClassEmitter, so member and class emitters
 * can hand off to each other.
 */
package jvm.descriptor;

import app.types.Descriptor;
import names.MemberName;
import names.TypeName;

/** A member emitter. */
public interface MemberEmitter {
    
    void visitAnnotationEntry(TypeName annotationTypeName, MemberName targetInfoType);
    
    void visitDescriptor(Descriptor descOrCode);
    
    void visitConstant(Object value);
    
    ClassEmitter visitNestedArray(TypeName type);
    
    void visitEnd();
    
}
