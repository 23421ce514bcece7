// Stand-in: the source of a Pipeline.
package unnamed;

public interface PipelineSource {
}
