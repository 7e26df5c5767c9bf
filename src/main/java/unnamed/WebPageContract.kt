package unnamed

/** A screen that shows a web page and takes the page's calls (CommonJsBridge.pageCallback). */
interface WebPageContract
