package com.quadafen.playplex.reporting.pageinfo

/** A legal document's page, under the document's name. */
class LegalDocumentPageInfo(pageName: String) : PageInfo(pageName)
