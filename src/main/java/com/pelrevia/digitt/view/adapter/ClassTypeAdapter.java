package com.pelrevia.digitt.view.adapter;

import com.google.gson.g_2;
import com.google.gson.h_2;
import com.google.gson.l_2;
import com.google.gson.m_2;

import app.net.errors.a_2;

/**
 * Writes a class as its name and reads it back by that name. An unknown name raises an unchecked
 * RuntimeException, not a_2.
 */
public class ClassTypeAdapter implements m_2<Class<?>>, g_2<Class<?>> {
    @Override
    public l_2 a(Class<?> src) {
        return new l_2(src.getName());
    }

    @Override
    public Class<?> b(h_2 jsonElement) throws a_2 {
        try {
            return Class.forName(jsonElement.o());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
