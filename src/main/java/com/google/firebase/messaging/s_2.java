package com.google.firebase.messaging;

import java.util.ArrayList;

/** The registration builder ComponentRegistrarAdapter fills: its two lists b and c. */
public class s_2 {
    public Object b = new ArrayList();
    public Object c = new ArrayList();
}
