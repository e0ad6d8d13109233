package com.prilano.services.model;

// A news item carries the same fields as a content item
public class News extends Content {
}
