package app.types2

import app.annotations.Annotated

/** The declaration a type's constructor stands for; carries its annotations. */
interface PageItem : Annotated
