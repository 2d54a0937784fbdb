package unnamed

/**
 * Return annotation manager associated with [PolylineAnnotation] annotations.
 *
 * @return [PolylineAnnotationManager]
 */
fun AnnotationProvider.getPolylineAnnotationManager(options: AnnotationOptions?): PolylineAnnotationManager {
  // The cast throws if the provider returns a manager of another type.
  return getAnnotationManager(AnnotationType.PolylineAnnotation, options)
      as PolylineAnnotationManager
}
