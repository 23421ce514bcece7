// Stand-in: one stage of a Pipeline.
package unnamed;

public interface PipelineStage {
}
